package com.daldenex.pradip.bitsofcomputer;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Serves the prebuilt SQLite file "osdata.db", copied from assets into the app's databases folder,
 * table "osquest". Raising the version passed to super makes onUpgrade recopy the asset over the
 * file.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private SQLiteDatabase db;
    String DB_Path = null;
    private static String DbName = "osdata.db";
    static String TableName = "osquest";
    public static final String _id = "_id";
    public static final String start = "start";
    public static final String end = "end";
    public static final String field9 = "field9";

    private final Context mycontext;
    private int upgradeFrom;

    public DatabaseHelper(Context context) {
        super(context, DbName, null, 4);
        this.mycontext = context;
        // The app's own data folder, where the helper opens the file.
        DB_Path = context.getApplicationInfo().dataDir + "/databases/";
        Log.e("Path 1", DB_Path);
    }
    public void createDatabase() throws IOException {
        boolean dbExist = checkDataBase();

        if (dbExist) {

            Log.e("database exist",
                    "database exist will show");
            // do nothing – database already exist
        } else {
            // By calling this method and empty database will be created into
            // the default system path
            // of your application so we are gonna be able to overwrite that
            // database with our database.
            this.getReadableDatabase();
            Log.e("coop database",
                    "copy of database will show");

            // The copy overwrites the empty file that getReadableDatabase just made. IOException
            // is rethrown as Error, which callers catching IOException will not catch.
            try {
                copyDataBase();

            } catch (IOException e) {

                throw new Error("Error copying database in create database");
            }

        }
    }

    public void onCreate(SQLiteDatabase db) {
    }
    /**
     * Upgrading replaces the whole file with the asset, so field9 values written by updateinfo are
     * lost. The copy waits for onOpen, once the version transaction has ended.
     */
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (newVersion > oldVersion) {
            upgradeFrom = oldVersion;
        }
    }

    /**
     * True only when the file exists, is not a directory and opens read-only. An open failure
     * counts as absent, so createDatabase copies over it.
     */
    private boolean checkDataBase() {
        SQLiteDatabase checkDB = null;
        try {
            String myPath = DB_Path + DbName;

            File file = new File(myPath);
            if(file.exists()&&!file.isDirectory())
                checkDB = SQLiteDatabase.openDatabase(myPath, null,SQLiteDatabase.OPEN_READONLY);

        } catch (SQLiteException e) {

            // database does't exist yet.

        }
        if (checkDB != null) {

            checkDB.close();

        }
        return checkDB != null;
    }

    private void copyDataBase() throws IOException {
        // Open your local db as the input stream
        InputStream myInput = mycontext.getAssets().open(DbName);

        // Path to the just created empty db
        String outFileName = DB_Path + DbName;

        // Open the empty db as the output stream
        OutputStream myOutput = new FileOutputStream(outFileName);

        // transfer bytes from the inputfile to the outputfile
        byte[] buffer = new byte[1024];
        int length;
        try {
            // read returns -1 at end of stream. With a non-empty buffer it does not return 0
            // before then.
            while ((length = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }
            myOutput.flush();
        } finally {
            // Close the streams, also when a read or write fails
            myOutput.close();
            myInput.close();
        }

    }

    public void openDatabase() throws IOException {
        // Open the database
        String myPath = DB_Path + DbName;
        // Must run before query or query1, which use db and would otherwise meet null.
        db = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);

    }

    public synchronized void close() {

        if (db != null)
            db.close();

        super.close();

    }

    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        // Without write-ahead logging, writes go straight into the single file the asset copy
        // replaces.
        db.disableWriteAheadLogging();
        if (upgradeFrom > 0) {
            try {
                copyDataBase();
            } catch (IOException e) {
                // The old version is recorded again, so the next open retries the copy.
                db.setVersion(upgradeFrom);
                e.printStackTrace();
            }
            upgradeFrom = 0;
        }
    }

    public Cursor query(String distinct,
                           String[] columns,
                           String selection,
                           String selectionArgs,
                           String groupBy,
                           String having,
                           String sortOrder) {
        // All parameters are ignored. This always returns every row and column of osquest.
        return db.query(TableName, null, null,
                null, null, null, null);
    }
    public void updateinfo(String key,String newMessage){

        // This replaces db with a writable handle, which later query calls also use. The handle
        // it replaces, such as the read-only one from openDatabase, is closed first.
        if (db != null)
            db.close();
        db = this.getWritableDatabase();
        ContentValues newValues = new ContentValues();
        newValues.put(field9, newMessage);
        String where = _id + " = ?";
        // key is compared with _id as a bound argument, so only that row's field9 changes. An
        // unknown id updates nothing.
        db.update(TableName, newValues, where, new String[] { key });
        Log.w("bitsupdate", "One Row updated...");
    }
    public Cursor query1(String distinct,
                        String[] columns,
                        String selection,
                        String selectionArgs,
                        String groupBy,
                        String having,
                        String orderBy) {

        String[] selectionargs = { "1" };
        // With no wildcard, LIKE "1" matches rows whose field9 is "1", as set by updateinfo(id,
        // "1").
        return db.query(TableName, null, "field9 LIKE ?",
                selectionargs, null, null, null);

    }



}
