/*
 * Keeps a local copy of a SQLite database shipped in the app's assets and serves row cursors from
 * it. createDatabase copies the asset into the app's databases directory unless a readable copy is
 * already there, and openDatabase then opens it read-only into the shared db field, which every
 * query method reads. The insert and update methods swap db for a writable handle, so later
 * queries run on that one. When the version given to the constructor exceeds the stored one,
 * onUpgrade records the old version and onOpen copies the asset over the file again.
 */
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

public class DatabaseHelper2 extends SQLiteOpenHelper {
    public static final String _id = "_id";
    /**
     * DbName names both the asset and the local file, so the two must stay the same.
     */
    private static String DbName = "newcont.db";
    public static final String fid = "fid";
    public static final String type = "type";
    public static final String topic = "topic";
    public static final String toimage = "toimage";
    public static final String ansimage = "ansimage";
    public static final String opta = "opta";
    public static final String optb = "optb";
    public static final String optc = "optc";
    public static final String optd = "optd";
    public static final String answer= "answer";
    public static final String expl= "expl";
    public static final String bookmark= "bookmark";
    public static final String seen= "seen";
    public static final String start = "start";
    public static final String end = "end";
    /**
     * Null until openDatabase or one of the write methods sets it; the query methods use it
     * directly, so one of those must run first.
     */
    private SQLiteDatabase db;
    private final Context mycontext;
    /**
     * Zero except between onUpgrade and the onOpen that follows it, where it holds the old version
     * and tells onOpen to recopy.
     */
    private int upgradeFrom;
    /**
     * Only query reads TableName; every other query, insert and update uses TableName1.
     */
    static String TableName = "notestable";
    static String TableName1 = "secondtable";
    String DB_Path=null;

    public DatabaseHelper2(Context context) {
        // Version 24 is compared with the version stored in the file; a lower stored version makes
        // the framework call onUpgrade.
        super(context, DbName, null, 24);
        this.mycontext=context;
        // The path ends in "/databases/", so DbName can be appended directly to form the file path.
        DB_Path = mycontext.getApplicationInfo().dataDir+"/databases/";
        Log.e("Path 1", DB_Path);

    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {

    }

    public void createDatabase() throws IOException
    {
        boolean dbExist = checkDataBase();
        if(dbExist)
        {
            Log.e("database exist","database exist will show");
        }
        else
        {
            // Opening through the helper creates the databases directory and a file there, so the
            // FileOutputStream in copyDataBase has somewhere to write; closing releases it before
            // the file is overwritten.
            this.getReadableDatabase();
            this.close();
            Log.e("coop database","copy of database will show");
            try
            {
                copyDataBase();
            }
            catch (IOException e)
            {
                // The IOException is wrapped in an Error, so a missing asset or a failed write
                // stops the app here rather than reaching the caller.
                throw new Error("Error copying database in create database");
            }
        }
    }
    /**
     * Returns true only if a regular file exists at the path and SQLite can open it read-only; a
     * file that fails to open counts as absent, and createDatabase then copies over it.
     */
    private boolean checkDataBase()
    {
        SQLiteDatabase tempDB = null;
        try
        {
            String myPath = DB_Path + DbName;
            File dbfile = new File(myPath);
            if((dbfile.exists())&&(!dbfile.isDirectory()))
            {
                tempDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
            }
        }
        catch(SQLiteException e)
        {
        }
        if(tempDB != null)
        {
            // The probe handle is closed at once; it is only used to test that the file opens.
            tempDB.close();
        }
        return tempDB != null;
    }
    private void copyDataBase() throws IOException
    {
        // Copies the asset byte for byte, replacing any file at the destination.
        InputStream myinputdatabase = mycontext.getAssets().open(DbName);
        String outfilename = DB_Path + DbName;
        OutputStream myoutputdatabase = new FileOutputStream(outfilename);
        byte[] buffer = new byte[1024];
        int length;
        try
        {
            // read returns -1 at end of stream, which ends the loop; each pass writes only the
            // bytes actually read, at most 1024.
            while ( (length = myinputdatabase.read(buffer)) > 0)
            {
                myoutputdatabase.write(buffer, 0, length);
            }
            myoutputdatabase.flush();
        }
        finally
        {
            // Both streams are closed even when a read or write throws.
            myoutputdatabase.close();
            myinputdatabase.close();
        }
    }
    public void openDatabase() throws  IOException
    {
        String mypath = DB_Path + DbName;
        // Opened read-only; the insert and update methods replace this handle with a writable one
        // when they run.
        db = SQLiteDatabase.openDatabase(mypath, null, SQLiteDatabase.OPEN_READONLY);
    }
    @Override
    public synchronized void close() {
        // The handle opened by openDatabase is separate from the helper's own, so both are closed.
        if(db != null)
            db.close();
        super.close();
    }
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The whole file is replaced, so bookmark and seen values written by updateinfo and
        // updateinfoseen do not survive an upgrade. The copy waits for onOpen, once the version
        // transaction has ended.
        if(newVersion>oldVersion) {
            upgradeFrom = oldVersion;
        }
    }
    @Override
    public void onOpen(SQLiteDatabase db)
    {
        super.onOpen(db);
        // Keeps SQLite in rollback-journal mode, so changes go into the main file instead of a
        // separate -wal file next to it.
        db.disableWriteAheadLogging();
        if(upgradeFrom > 0) {
            try {
                copyDataBase();
            } catch (IOException e) {
                // The old version is recorded again, so the next open retries the copy.
                db.setVersion(upgradeFrom);
                e.printStackTrace();
            }
            // Cleared whether or not the copy worked, so later opens of the same helper do not
            // copy again.
            upgradeFrom = 0;
        }
    }

    public Cursor query(String table, String[] columns, String selection,
                        String groupBy, String having, String orderBy, String limit) {
        // Returns every row and column of TableName, in table order.
        return db.query(TableName, null, null, null, null, null, null);
    }
    public Cursor query2(String table, String[] columns, String selection,
                        String groupBy, String having, String orderBy, String limit) {
        return db.query(TableName1, null, null, null, null, null, null);
    }


    public long InsertRecord(String rfid,String rtopic,String rtoimage,String ransimage,String ropta,String roptb)
    {
        // This replaces db with a writable handle, and later query calls run on that handle. The
        // handle it replaces, such as the read-only one from openDatabase, is closed first.
        if(db != null)
            db.close();
        db=this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        // Type 1 marks these rows as the ones querytopics returns; bookmark starts at 7 and seen
        // at 11, so a new row appears in queryunseen and not in query1.
        contentValues.put(type, 1);
        contentValues.put(fid, rfid);
        contentValues.put(topic, rtopic);
        contentValues.put(toimage,rtoimage);
        contentValues.put(ansimage,ransimage);
        contentValues.put(opta,ropta);
        contentValues.put(optb,roptb);
        contentValues.put(bookmark,7);
        contentValues.put(seen,11);
        // insert returns the new row id, or -1 if the row could not be inserted; the caller
        // receives that value.
        long id=db.insert(TableName1,null,contentValues);
        if(id==-1)
        {
            db.updateWithOnConflict(TableName1,contentValues,null,null,SQLiteDatabase.CONFLICT_IGNORE);
        }


        return id;
    }
    public long InsertRecord1(String rfid,String rtopic,String rtoimage,String ransimage,String ropta,String roptb,String roptc,String roptd,String ranswer,String rexpl)
    {
        if(db != null)
            db.close();
        db=this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        // Type 2 marks these rows for querymcq, and they also carry the four options, the answer
        // and the explanation.
        contentValues.put(type, 2);
        contentValues.put(fid, rfid);
        contentValues.put(topic, rtopic);
        contentValues.put(toimage,rtoimage);
        contentValues.put(ansimage,ransimage);
        contentValues.put(opta,ropta);
        contentValues.put(optb,roptb);
        contentValues.put(optc,roptc);
        contentValues.put(optd,roptd);
        contentValues.put(answer,ranswer);
        contentValues.put(expl,rexpl);
        contentValues.put(bookmark,7);
        contentValues.put(seen,11);
        long id=db.insert(TableName1,null,contentValues);
        if(id==-1)
        {
            db.updateWithOnConflict(TableName1,contentValues,null,null,SQLiteDatabase.CONFLICT_IGNORE);

        }
        return id;
    }
    public void updateinfo(String id,String bm)
    {
        if(db != null)
            db.close();
        db=this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        // bm is stored as given; query1 later returns the row only if this value is 8.
        contentValues.put(bookmark, bm);
        db.update(TableName1, contentValues, "_id = ?", new String[]{id});
        Log.w("bitsupdate", "One Row Inserted...");
    }
    public void updateinfoseen(String id)
    {
        if(db != null)
            db.close();
        db=this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        // Moves the row from the queryunseen results to the queryseen ones; for example, a row
        // inserted with seen 11 has seen 10 after this call.
        contentValues.put(seen, "10");
        db.update(TableName1, contentValues, "_id = ?", new String[]{id});
        Log.w("bitsupdate", "One Row Inserted...");
    }
    public Cursor query1(String table, String[] columns, String selection,
                        String groupBy, String having, String orderBy, String limit) {
        // With no % or _ in the pattern, LIKE compares the whole value as text, so a bookmark of 8
        // matches and 80 does not.
        String[] selectionArgs1=new String[]{"8"};
        selection="bookmark LIKE ?";
        return db.query(TableName1, null, selection, selectionArgs1, null, null, null);
    }
    public Cursor queryseen(String table, String[] columns, String selection,
                         String groupBy, String having, String orderBy, String limit) {
        // Returns rows marked by updateinfoseen.
        String[] selectionArgs1=new String[]{"10"};
        selection="seen LIKE ?";
        return db.query(TableName1, null, selection, selectionArgs1, null, null, null);
    }
    public Cursor queryunseen(String table, String[] columns, String selection,
                            String groupBy, String having, String orderBy, String limit) {
        // Returns rows that still carry the seen value 11 set on insert.
        String[] selectionArgs1=new String[]{"11"};
        selection="seen LIKE ?";
        return db.query(TableName1, null, selection, selectionArgs1, null, null, null);
    }
    public Cursor querymcq(String table, String[] columns, String selection,
                           String groupBy, String having, String orderBy, String limit) {
        String[] selectionArgs1=new String[]{"2"};
        // Returns the rows written by InsertRecord1.
        selection="type LIKE ?";
        return db.query(TableName1, null, selection, selectionArgs1, null, null, null);
    }
    public Cursor querytopics(String table, String[] columns, String selection,
                           String groupBy, String having, String orderBy, String limit) {
        String[] selectionArgs1=new String[]{"1"};
        // Returns the rows written by InsertRecord.
        selection="type LIKE ?";
        return db.query(TableName1, null, selection, selectionArgs1, null, null, null);
    }
}
