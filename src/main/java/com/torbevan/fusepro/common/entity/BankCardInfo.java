/*
 * Holds a user's bank account details as returned by the server: the current transfer card, the
 * account owner, the main card id, a flag for a changed account, a name/number/bank match status
 * and a map of prompt texts keyed by customer type. getNotes turns that map into a list of prompt
 * texts ordered by numeric key.
 */
package com.torbevan.fusepro.common.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 * 返回银行账户信息
 */

public class BankCardInfo implements Serializable {

    /**
     * 主卡（当前转卡）银行名称
     */
    private String bank_name;
    /**
     * 当前转账卡号
     */
    private String bank_account_number;
    /**
     * 用户名
     */

    private String bank_account_owner;
    /**
     * 0: 没有变更卡号  1:变更卡号
     */
    private int isChangeBankAccount;
    /**
     * 主卡卡号
     */
    private String cardId;
    private int newVersion;
    /**
     * 户名  户号  户行是否匹配成功 1 匹配  0 不匹
     */
    private int matchStatus;
    /**
     * 用于弹窗的提示 key是客户类型 value是客户类型对应的提示
     */
    private HashMap<String, String> noteList;

    public HashMap<String, String> getNoteList() {
        return noteList;
    }

    /**
     * Returns the note values sorted by their keys read as integers. For keys "10", "2" and "1"
     * the result is ordered by 1, 2, 10, not by the string order 1, 10, 2. A null or empty map
     * gives a new empty ArrayList.
     */
    public List<String> getNotes(){
        List<String> notes = new ArrayList<>();
        int size = noteList == null ? 0 : noteList.size();
        if(size > 0){
            String[] need_notes = new String[size];
            // The key set is copied into an array so it can be sorted, because HashMap iteration
            // order is not defined.
            String[] keys = new ArrayList<>(noteList.keySet()).toArray(new String[]{});
            Arrays.sort(keys, new Comparator<String>() {
                @Override
                public int compare(String o1, String o2) {
                    // A key that does not parse as an integer is treated as 0, so it sorts
                    // alongside "0". Ties between such keys keep HashMap order, which is not
                    // fixed.
                    int first = 0;
                    int second = 0;
                    try {
                        first = Integer.parseInt(o1);
                    }catch (Exception e){}
                    try {
                        second = Integer.parseInt(o2);
                    }catch (Exception e){}
                    return first - second;
                }
            });
            for(int i = 0; i < keys.length; i++){
                // Each sorted key is looked up again, so need_notes[i] is the text for the i-th
                // smallest key.
                need_notes[i] = noteList.get(keys[i]);
            }
            // Arrays.asList returns a fixed-size list backed by need_notes, so callers cannot add
            // or remove items. The empty case instead returns a growable ArrayList.
            notes = Arrays.asList(need_notes);
        }
        return notes;
    }

    public void setNoteList(HashMap<String, String> noteList) {
        this.noteList = noteList;
    }

    public int getMatchStatus() {
        return matchStatus;
    }

    public void setMatchStatus(int matchStatus) {
        this.matchStatus = matchStatus;
    }

    public int getNewVersion() {
        return newVersion;
    }

    public void setNewVersion(int newVersion) {
        this.newVersion = newVersion;
    }

    public String getBank_account_owner() {
        return bank_account_owner;
    }

    public void setBank_account_owner(String bank_account_owner) {
        this.bank_account_owner = bank_account_owner;
    }

    public int getIsChangeBankAccount() {
        return isChangeBankAccount;
    }

    public void setIsChangeBankAccount(int isChangeBankAccount) {
        this.isChangeBankAccount = isChangeBankAccount;
    }

    public String getBank_account_number() {
        return bank_account_number;
    }

    public void setBank_account_number(String bank_account_number) {
        this.bank_account_number = bank_account_number;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }
}
