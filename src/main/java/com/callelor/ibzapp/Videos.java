/*
 * Wraps one split resource entry as a positional record, where each getter reads a fixed index
 * from 0 to 7.
 */
package com.callelor.ibzapp;

public class Videos {
    private final String[] fields;

    public Videos(String... fields) {
        // The array reference is stored, not copied. A getter throws
        // ArrayIndexOutOfBoundsException when the entry has too few fields.
        this.fields = fields;
    }

    public String getId() { return fields[0]; }
    public String getTitle() { return fields[1]; }
    public String getDuration() { return fields[2]; }
    public String getDescription() { return fields[3]; }
    public String getUrl() { return fields[4]; }
    public String getVtype() { return fields[5]; }
    public String getVideoid() { return fields[6]; }
    public String getImage() { return fields[7]; }
}
