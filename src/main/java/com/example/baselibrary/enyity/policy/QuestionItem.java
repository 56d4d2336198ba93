/*
 * Models one yes/no question in a questionnaire, with a three-valued answer, an expected answer,
 * and an optional follow-up item that is shown and graded when the answer matches a trigger value.
 * Each item keeps two answer slots: answer holds the committed value and uiStatus holds a working
 * copy, and saveMode picks which one doesntChoosed reads. The static list helpers move values
 * between the slots: setAnswerToUIStatus copies answers into uiStatus and switches to UI mode,
 * saveAnswerFromUIStatus writes uiStatus back into answer, and resetUIStatus clears uiStatus and
 * returns to source-data mode.
 */
package com.example.baselibrary.enyity.policy;

import java.io.Serializable;
import java.util.List;

public class QuestionItem implements Serializable {

    /**
     * These are the three values used by answer, uiStatus, rightAnswer and showExAnswer; UNKNOWN
     * means no choice has been made, or for rightAnswer that any answer counts as correct.
     */
    public static final int POSITIVE = 1;
    public static final int NEGATIVE = 0;
    public static final int UNKNOWN = -1;

    private int itemId;

    /**
     * Starts as UNKNOWN, so a new item reports doesntChoosed() as true in source-data mode and
     * have() as false.
     */
    private int answer = UNKNOWN;

    private String diseaseName;

    private boolean specialItemShow;

    private boolean specialItemCheckOk = false;

    public boolean isSpecialItemCheckOk() {
        return specialItemCheckOk;
    }

    public void setSpecialItemCheckOk(boolean specialItemCheckOk) {
        this.specialItemCheckOk = specialItemCheckOk;
    }

    private int specialNum;

    /**
     * Defaults to NEGATIVE, so an item built with the no-argument constructor is graded correct
     * only when it is answered NEGATIVE.
     */
    private int rightAnswer = NEGATIVE;

    private boolean enabled = true;

    private int uiStatus = UNKNOWN;

    public enum SaveMode{
        BASEON_SOURSE_DATA,
        BASEON_UI_STATUS
    }

    /**
     * Only doesntChoosed and isUImode read this field; answerCorrect, have and showExItem always
     * use answer, whatever the mode.
     */
    private SaveMode saveMode = SaveMode.BASEON_SOURSE_DATA;

    public QuestionItem() {

    }
    public QuestionItem(String diseaseName, int rightAnswer) {
        this.diseaseName = diseaseName;
        this.rightAnswer = rightAnswer;
    }

    public int getShowExAnswer() {
        return showExAnswer;
    }

    public void setShowExAnswer(int showExAnswer) {
        this.showExAnswer = showExAnswer;
    }

    /**
     * Holds the answer value that reveals exItem; with both this field and answer at their UNKNOWN
     * defaults, showExItem is already true before any choice is made.
     */
    private int showExAnswer = UNKNOWN;
    private QuestionItem exItem;

    public QuestionItem getExItem() {
        return exItem;
    }

    public void setExItem(QuestionItem exItem) {
        this.exItem = exItem;
    }

    public boolean isUImode(){
        return this.saveMode == SaveMode.BASEON_UI_STATUS;
    }

    public SaveMode getSaveMode() {
        return saveMode;
    }

    public void setSaveMode(SaveMode saveMode) {
        this.saveMode = saveMode;
    }

    public int getUiStatus() {
        return uiStatus;
    }

    public void setUiStatus(int uiStatus) {
        this.uiStatus = uiStatus;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getRightAnswer() {
        return rightAnswer;
    }

    public void setRightAnswer(int rightAnswer) {
        this.rightAnswer = rightAnswer;
    }

    public boolean isSpecialItemShow() {
        return specialItemShow;
    }

    public void setSpecialItemShow(boolean specialItemShow) {
        this.specialItemShow = specialItemShow;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public int getSpecialNum() {
        return specialNum;
    }

    public void setSpecialNum(int specialNum) {
        this.specialNum = specialNum;
    }

    public String getDiseaseName() {
        return diseaseName;
    }

    public void setDiseaseName(String diseaseName) {
        this.diseaseName = diseaseName;
    }

    public int getAnswer() {
        return answer;
    }

    public void setAnswer(int answer) {
        this.answer = answer;
    }

    public boolean have(){
        return this.answer == POSITIVE;
    }

    public boolean showExItem() {
        return this.exItem != null && this.answer == this.showExAnswer;
    }

    /**
     * When a follow-up exists and answer equals showExAnswer, grading is handed entirely to the
     * follow-up, recursing down the chain; otherwise the item is graded on its own. Example: with
     * showExAnswer POSITIVE and answer POSITIVE, the result is exItem.answerCorrect(); with answer
     * NEGATIVE and rightAnswer NEGATIVE, it returns true.
     */
    public boolean answerCorrect(){
        if(this.exItem != null){
            if(this.answer == this.showExAnswer){
                return this.exItem.answerCorrect();
            }else {
                if(this.rightAnswer == UNKNOWN){
                    return true;
                }else {
                    return this.answer == this.rightAnswer;
                }
            }

        }else {
            if (this.rightAnswer == UNKNOWN) {
                return true;
            } else {
                return this.answer == this.rightAnswer;
            }
        }
    }

    public boolean doesntChoosed(){
        if(this.saveMode == SaveMode.BASEON_UI_STATUS){
            return this.uiStatus == UNKNOWN;
        }else {
            return this.answer == UNKNOWN;
        }
    }

    /**
     * Leaves saveMode unchanged, so items stay in UI mode until resetUIStatus is called; a null or
     * empty list does nothing.
     */
    public static void saveAnswerFromUIStatus(List<QuestionItem> list){
        if(list != null && list.size()>0){
            for(QuestionItem item:list){
                item.setAnswer(item.getUiStatus());
            }
        }
    }

    /**
     * Call this after edits are saved or dropped, so that doesntChoosed reads answer again.
     */
    public static void resetUIStatus(List<QuestionItem> list){
        if(list != null && list.size()>0){
            for(QuestionItem item:list){
                item.setUiStatus(UNKNOWN);
                item.setSaveMode(SaveMode.BASEON_SOURSE_DATA);
            }
        }
    }

    /**
     * Starts an edit session: after this call, choices go to uiStatus and answer keeps the last
     * saved value until saveAnswerFromUIStatus runs.
     */
    public static void setAnswerToUIStatus(List<QuestionItem> list){
        if(list != null && list.size()>0){
            for(QuestionItem item:list){
                item.setUiStatus(item.getAnswer());
                item.setSaveMode(SaveMode.BASEON_UI_STATUS);
            }
        }
    }


}
