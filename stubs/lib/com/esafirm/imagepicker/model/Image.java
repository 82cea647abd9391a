/*
 * Stand-in for the image picker library's com.esafirm.imagepicker.model.Image (the library is not
 * served here): one picked image, a file on the device.
 */
package com.esafirm.imagepicker.model;

public class Image {
    private final long id;
    private final String name;
    private final String path;

    public Image(long id, String name, String path) {
        this.id = id;
        this.name = name;
        this.path = path;
    }

    public long getId() { return id; }

    public String getName() { return name; }

    public String getPath() { return path; }
}
