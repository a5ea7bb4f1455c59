/*
 * Mutable bean for one stored notification: id, message, type, date-time text and viewno.
 * LocalFeaturesTest expects viewno to read "0" for a new row and "1" after updateContact. Its
 * getter and setter are spelled in lowercase after get/set.
 */
package com.pelsator.zeelsinternational.models;

/**
 * One row of DatabaseHandler's Notification table.
 */
public class NotificationModel {
    private int id;
    private String message;
    private String type;
    private String dateTime;
    private String viewno;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getviewno() {
        return viewno;
    }

    public void setviewno(String viewno) {
        this.viewno = viewno;
    }
}
