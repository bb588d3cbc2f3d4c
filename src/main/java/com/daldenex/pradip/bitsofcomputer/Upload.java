/*
 * Holds one content item as plain fields with getters and setters: either a question with four
 * options, an answer and an explanation, or a title with two answers and images. Each constructor
 * fills a different subset, and fields it does not take stay null or 0. type sits beside the
 * constants TEXT_TYPE, IMAGE_TYPE and Add_Type (0, 1 and 2), and firebasetopictype is a second,
 * separate integer tag.
 */
package com.daldenex.pradip.bitsofcomputer;

public class Upload {

    public static final int TEXT_TYPE = 0;
    public static final int IMAGE_TYPE = 1;
    public static final int Add_Type =2;

    /**
     * type is public and also has a getter and setter, so it can be set either way.
     */
    public int  type;
    public int  getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
    private String op1;
    private String op2;
    private String op3;
    private String op4;
    private String opans;
    private String explanation;
    private String title;
    /**
     * uploadId is set from the key argument of the longer constructors or through setUploadId.
     */
    private String uploadId;
    private String mImageUrl;
    private String mImageUrl1;
    private String answer1;
    private String answer2;

    public String getUploadId(){
        return uploadId;
    }
    public void setUploadId(String uploadId){
        this.uploadId=uploadId;
    }


    public String getOp1() {
        return op1;
    }

    public void setOp1(String op1) {
        this.op1 = op1;
    }

    public String getOp2() {
        return op2;
    }

    public void setOp2(String op2) {
        this.op2 = op2;
    }

    public String getOp3() {
        return op3;
    }

    public void setOp3(String op3) {
        this.op3 = op3;
    }

    public String getOp4() {
        return op4;
    }

    public void setOp4(String op4) {
        this.op4 = op4;
    }

    public String getOpans() {
        return opans;
    }

    public void setOpans(String opans) {
        this.opans = opans;
    }

    public String getExplanation() {
        return explanation;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public String getA1() {
        return answer1;
    }

    public void setA1(String answer1) {
        this.answer1 = answer1;
    }
    public String getA2() {
        return answer2;
    }
    public void setA2(String answer2) {
        this.answer2 = answer2;
    }



    private int firebasetopictype;

    public int getFirebasetopictype(){
        return firebasetopictype;
    }
    public void setFirebasetopictype(int firebasetopictype){
        this.firebasetopictype=firebasetopictype;
    }



    public String getTitle(){
        return title;
    }
    public void  setTitle(String title) {

        this.title = title;
    }
    public String getmImageUrl(){


        return mImageUrl;

    }
    public String getmImageUrl1(){


        return mImageUrl1;

    }



    /**
     * The no-argument constructor leaves every field null or 0, so all values then come through
     * the setters.
     */
    public Upload() {
    }

    public void setmImageUrl(String mImageUrl) {
        this.mImageUrl = mImageUrl;
    }

    public void setmImageUrl1(String mImageUrl1) {
        this.mImageUrl1 = mImageUrl1;
    }

    public Upload(String title, String imageUrl, String imageUrl1) {
        //Use a default title when none is given
        if (title.trim().equals("")) {
            title = "No Name";
        }
        this.title = title;

        this.mImageUrl = imageUrl;
        this.mImageUrl1 = imageUrl1;

    }

    public Upload(int type,int firebasetopictype,String title, String imageUrl){
        this.type=type;
        this.firebasetopictype = firebasetopictype;
        this.title = title;
        this.mImageUrl = imageUrl;
    }
    /**
     * Stores the answer argument in mImageUrl1, not in answer1 or answer2, and the question text
     * in title. type stays 0, which equals TEXT_TYPE.
     */
    public Upload(int firebasetopictype,String question, String op1,String op2,String op3,String op4,String opans, String exp, String imageUrl, String answer, String key){
        this.firebasetopictype = firebasetopictype;
        this.op1=op1;
        this.op2=op2;
        this.op3=op3;
        this.op4=op4;
        this.opans=opans;
        this.explanation= exp;
        this.title = question;
        this.mImageUrl = imageUrl;
        this.mImageUrl1 = answer;
        this.uploadId = key;


    }
    /**
     * Same field mapping as the constructor above, plus an explicit type.
     */
    public Upload(int type,int firebasetopictype,String question, String op1,String op2,String op3,String op4,String opans, String exp, String imageUrl, String answer, String key){
        this.type=type;
        this.firebasetopictype = firebasetopictype;
        this.op1=op1;
        this.op2=op2;
        this.op3=op3;
        this.op4=op4;
        this.opans=opans;
        this.explanation= exp;
        this.title = question;
        this.mImageUrl = imageUrl;
        this.mImageUrl1 = answer;
        this.uploadId = key;


    }




    /**
     * Static accessors for two of the three constants; no accessor returns Add_Type.
     */
    public static int getTextType() {
        return TEXT_TYPE;
    }
    public static int getImageType() {
        return IMAGE_TYPE;
    }

    /**
     * Here too the answer argument goes to mImageUrl1, while answer1 and answer2 take their own
     * fields.
     */
    public Upload(int type,int firebasetopictype,String title,String answer1,String answer2,String imageUrl, String answer, String key){
        this.type=type;
        this.firebasetopictype = firebasetopictype;
        this.title = title;
        this.answer1=answer1;
        this.answer2=answer2;
        this.mImageUrl = imageUrl;
        this.mImageUrl1 = answer;
        this.uploadId = key;


    }
    public Upload(int firebasetopictype,String title,String answer1,String answer2,String imageUrl, String answer, String key){
        this.firebasetopictype = firebasetopictype;
        this.title = title;
        this.answer1=answer1;
        this.answer2=answer2;
        this.mImageUrl = imageUrl;
        this.mImageUrl1 = answer;
        this.uploadId = key;


    }
    /**
     * This constructor and the next take the same number of arguments and differ only in which of
     * the first two is the int. With firebasetopictype first, the image is stored in mImageUrl;
     * with title first, it is stored in mImageUrl1.
     */
    public Upload(int firebasetopictype,String title,String answer1,String answer2,String imageUrl){
        this.firebasetopictype = firebasetopictype;
        this.title = title;
        this.answer1=answer1;
        this.answer2=answer2;
        this.mImageUrl = imageUrl;



    }
    public Upload(String title,int firebasetopictype,String answer1,String answer2,String answerimageUrl){
        this.firebasetopictype = firebasetopictype;
        this.title = title;
        this.answer1=answer1;
        this.answer2=answer2;

        this.mImageUrl1 = answerimageUrl;



    }
    /**
     * Sets only the two tags, so every text and image field stays null.
     */
    public Upload(int type, int firebasetopictype){
        this.type=type; this.firebasetopictype=firebasetopictype;


    }




}
