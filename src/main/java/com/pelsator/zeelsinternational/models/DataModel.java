/*
 * Plain holder that setters fill from a parsed co-curricular record and that CardAdapter reads.
 * The id can only be written because it has no getter, and every field stays null until it is set.
 */
package com.pelsator.zeelsinternational.models;

/**
 * One co-curricular entry: its id, name, description and image URL.
 */
public class DataModel {
    private String id;
    private String name;
    private String descc;
    private String img;

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescc() {
        return descc;
    }

    public void setDescc(String descc) {
        this.descc = descc;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
