/*
 * Holds one suffix's name, displayed text, required permission and material; Lombok adds accessors
 * and an all-fields constructor.
 */
package com.lanrilio.suffixes.objects;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class SuffixObject {

    private String name;
    private String displayedName;
    private String permission;
    private String material;

}
