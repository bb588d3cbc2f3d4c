package com.daldenex.pradip.bitsofcomputer;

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
 * Read-only twin of DatabaseHelper for "osdata1.db", also table "osquest". It has no update
 * method.
 */
public class DatabaseHelper1 extends SQLiteOpenHelper {

    private SQLiteDatabase db;
    String DB_Path = null;
    private static String DbName = "osdata1.db";
    static String TableName = "osquest";
    public static final String start = "start";
    public static final String end = "end";


    private final Context mycontext;
    private int upgradeFrom;

    public DatabaseHelper1(Context context) {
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

            // The copy overwrites the empty file that getReadableDatabase created. Failure becomes
            // an Error rather than an IOException.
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
     * A higher version recopies the asset over the existing file, in onOpen once the version
     * transaction has ended.
     */
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (newVersion > oldVersion) {
            upgradeFrom = oldVersion;
        }
    }

    /**
     * True only for an existing, non-directory file that opens read-only. Otherwise createDatabase
     * copies the asset.
     */
    private boolean checkDataBase() {
        SQLiteDatabase checkDB = null;

        try {
            String myPath = DB_Path + DbName;

            File file = new File(myPath);
            if(file.exists()&&!file.isDirectory())
                checkDB = SQLiteDatabase.openDatabase(myPath, null,
                    SQLiteDatabase.OPEN_READONLY);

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
            // read returns -1 at end of stream, ending the loop.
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
        // Must be called before query, since db is set nowhere else.
        db = SQLiteDatabase.openDatabase(myPath, null,
                SQLiteDatabase.OPEN_READONLY);

    }

    public synchronized void close() {

        if (db != null)
            db.close();

        super.close();

    }

    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        // Without write-ahead logging, the data stays in the one file that copyDataBase replaces.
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
        // The arguments are ignored. Every row and column of osquest is returned.
        return db.query(TableName, null, null,
                null, null, null, null);
    }



}
