package com.pelsator.zeelsinternational.Sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.Log;

import com.pelsator.zeelsinternational.models.NotificationModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores notifications locally in one table; every column except id is TEXT, and "show" holds "0"
 * until updateContact sets it to "1".
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    // All Static variables
    // Database Version
    private static final int DATABASE_VERSION = 1;

    // Database Name
    private static final String DATABASE_NAME = "zeelsinternational";

    // Contacts table name
    private static final String TABLE_CONTACTS = "Notification";
    Context context;
    // Contacts Table Columns names
    private static final String KEY_ID = "id";
    private static final String KEY_MESSAGC = "message";

    private static final String KEY_TYPE = "type";
    private static final String KEY_DATETIME = "datetime";
    private static final String KEY_ViewNo = "show";

    public DatabaseHandler(Context context) {
        // Version 1; raising DATABASE_VERSION makes the helper call onUpgrade on existing
        // databases.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String CREATE_CONTACTS_TABLE = "CREATE TABLE " + TABLE_CONTACTS + "("
                + KEY_ID + " INTEGER PRIMARY KEY," + KEY_MESSAGC + " TEXT,"
                + KEY_TYPE + " TEXT," + KEY_DATETIME + " TEXT,"
                + KEY_ViewNo + " TEXT" +
                ")";
        // Runs only when the database file is first created; later schema changes have to go
        // through onUpgrade.
        db.execSQL(CREATE_CONTACTS_TABLE);
    }

    // Upgrading database
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        //check DB Exist Or not ..........
        if (context.getDatabasePath(DATABASE_NAME).exists()) {
            // Drops and recreates the table, so every stored notification is lost on upgrade.
            Log.e("exists", "if");
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_CONTACTS);
            onCreate(db);

        } else if (context.deleteDatabase(DATABASE_NAME)) {
            // Reached when no database file exists but deleting it succeeds; the table is rebuilt
            // the same way.
            Log.e("exists", "existsif");
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_CONTACTS);
            onCreate(db);
        } else {
            // Neither branch applied, so the schema is left as it was.
            Log.e("exists", "existsifelse");
        }
    }

    /**
     * All CRUD(Create, Read, Update, Delete) Operations
     */

    // Adding new contact
    public void addContacts(NotificationModel Notification) {
        SQLiteDatabase db = this.getReadableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_MESSAGC, Notification.getMessage()); //  Message
        values.put(KEY_TYPE, Notification.getType());//Type
        values.put(KEY_DATETIME, Notification.getDateTime());//DateTime
        values.put(KEY_ViewNo, "0"); //inser in table Default view count is 0
        // Inserting Row
        db.insert(TABLE_CONTACTS, null, values);
        //2nd argument is String containing nullColumnHack
        db.close(); // Closing database connection
    }

    // Getting All Contacts
    public List<NotificationModel> getAllContacts() {
        List<NotificationModel> contactList = new ArrayList<NotificationModel>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_CONTACTS;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                NotificationModel contact = new NotificationModel();
                // Indexes follow the CREATE TABLE column order: id, message, type, datetime, show.
                // Reordering the columns breaks this mapping.
                contact.setId(Integer.parseInt(cursor.getString(0)));
                contact.setMessage(cursor.getString(1));
                contact.setType(cursor.getString(2));
                contact.setDateTime(cursor.getString(3));
                contact.setviewno(cursor.getString(4));
                // Adding contact to list
                contactList.add(contact);
            } while (cursor.moveToNext());
        }
        cursor.close();

        // return contact list
        return contactList;
    }

    // Updating single contact
    public int updateContact(String txtid, String Message, String Type, String DateTime) {
        // Overwrites message, type and datetime and marks the row viewed. Returns the number of
        // rows changed, which is 0 when txtid matches no id.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_MESSAGC, Message);
        values.put(KEY_TYPE, Type);
        values.put(KEY_DATETIME, DateTime);
        values.put(KEY_ViewNo, "1");       //after veiw notification then update view no is 1

        // updating row
        return db.update(TABLE_CONTACTS, values, KEY_ID + " = ?",
                new String[]{String.valueOf(txtid)}
        );

    }

    // Deleting single contact Id Wise
    public void deleteContact(int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        // The id is passed as a bound argument; an id that is not present deletes nothing.
        db.delete(TABLE_CONTACTS, KEY_ID + " = ?",
                new String[]{String.valueOf(id)});
        db.close();
    }

    // Deleting all rows of the table
    public void deleteAllContact() {
        SQLiteDatabase db = this.getWritableDatabase();
        // Removes every row but keeps the table. Without AUTOINCREMENT, ids start again from 1
        // once the table is empty.
        db.execSQL("delete from " + TABLE_CONTACTS);
        db.close();
    }

}
