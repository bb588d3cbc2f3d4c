package com.daldenex.pradip.bitsofcomputer;

/**
 * Holds one row for MultiViewTypeAdapter. Its type picks the row layout, its text is shown, and
 * its id and topictype are passed on when the row is tapped. Each of the two constructors fills a
 * different set of fields and leaves the rest at default values.
 */
public class Model {
    public static final int TEXT_TYPE = 0;
    public static final int IMAGE_TYPE = 1;
    public static final int AUDIO_TYPE = 2;

    public int type,topictype;
    public  String text ;  // single view
    public  byte[] image;  // single view
    public int data;

    public int id;

    public int getId(){return id;}

    public void setId(int id){this.id=id;}

    public int getTopictype(){return topictype;}

    public void setTopictype(int topictype){this.topictype=topictype;}


    /**
     * Leaves id, topictype and data at 0.
     */
    public Model(int typeText, String text, byte[] image)
    {
        this.type = typeText;
        this.text = text;
        this.image = image;


    }


    public Model(int type, String text,int id,int topictype,int data)
    {
        this.type = type;
        this.data=data;
        this.text = text;
        this.id=id;
        this.topictype=topictype;

    }

    public int getType()
    {
        return type;
    }

    public void setType(int type)
    {
        this.type = type;
    }

    public int getData()
    {
        return data;
    }
    public void setData(int data)
    {
        this.data = data;
    }


    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public byte[] getImage() {
        return image;
    }

    public void setImage(byte[] image) {
        this.image = image;
    }

    public static int getTextType() {
        return TEXT_TYPE;
    }

    public static int getImageType() {
        return IMAGE_TYPE;
    }

    public static int getAudioType() {
        return AUDIO_TYPE;
    }
}
