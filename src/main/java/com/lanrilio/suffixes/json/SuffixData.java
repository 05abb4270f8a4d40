/*
 * Reads and writes all suffix categories as one pretty-printed JSON array in a single file, using
 * Gson. Both load and save first create the file and its parent folders when the file is missing,
 * so the first load meets an empty file.
 */
package com.lanrilio.suffixes.json;

import com.lanrilio.suffixes.objects.SuffixCategory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import org.bukkit.Location;

public class SuffixData {


    private File source;
    private Gson gson;

    public SuffixData(File source) {
        this.source = source;
        this.gson = new GsonBuilder().registerTypeAdapter(Location.class, new SuffixSerialize()).setPrettyPrinting().create();
    }

    public SuffixCategory[] load() {
        if (!this.source.exists()) {
            try {
                this.source.getParentFile().mkdirs();
                this.source.createNewFile();
            } catch (IOException ignored) {
            }
        }

        try (FileReader reader = new FileReader(this.source)) {
            SuffixCategory[] result = this.gson.fromJson(reader, SuffixCategory[].class);
            // Gson returns null for an empty file, such as one just created above, and that case
            // gives an empty array. A read error instead gives null, which callers must handle.
            return result != null ? result : new SuffixCategory[0];
        } catch (IOException e) {
            return null;
        }
    }

    public void save(SuffixCategory[] categories) {
        if (!this.source.exists()) {
            try {
                this.source.getParentFile().mkdirs();
                this.source.createNewFile();
            } catch (IOException ignored) {
            }
        }
        // Passing false truncates the file, so each save rewrites the whole array. An IOException
        // is caught with no action, and the caller gets no signal.
        try (FileWriter writer = new FileWriter(this.source, false)) {
            this.gson.toJson(categories, SuffixCategory[].class, writer);
        } catch (IOException e) {
        }
    }


}
