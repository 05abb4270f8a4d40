/*
 * Holds a category's name, display name and material string, plus its suffixes in a list that
 * starts empty; Lombok generates the accessors.
 */
package com.lanrilio.suffixes.objects;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class SuffixCategory {

    private String name;
    private String displayedName;
    private String material;
    private List<SuffixObject> suffixList = new ArrayList<>();

}
