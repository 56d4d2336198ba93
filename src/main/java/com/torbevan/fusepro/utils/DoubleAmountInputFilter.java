package com.torbevan.fusepro.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Double number input utils.
 */

public class DoubleAmountInputFilter implements InputFilter {

    private Pattern pattern = Pattern.compile("([0-9]|\\.)*");
    public static final String DOT = ".";
    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        String destText = dest.toString();
        if(TextUtils.isEmpty(source)){
            // 删除时，保留第一个数字后面的小数点
            if (dstart == 0 && destText.indexOf(DOT) == 1) {
                return "0";
            }
            return "";
        }
        Matcher matcher = pattern.matcher(source);
        // Textbox input items Are you Numbers or DOT
        if(!matcher.matches()){
            return "";
        }
        // indicates that text is pasted. Accordingly process the text
        if(source.length() > 1){
            String sourceText = source.toString();
            if(source.toString().contains(DOT)){
                String afterData = sourceText.substring(sourceText.lastIndexOf(DOT)+1);
                //截取出小数点后的数字
                if(afterData.length() > 2){
                    //只保留两位小数
                    afterData = afterData.substring(0, 2);
                }
                //拼上整数部分
                sourceText = sourceText.substring(0, sourceText.lastIndexOf(DOT)) + DOT + afterData;
                return sourceText;
            }
            return source;
        }
        // input items Are you Numbers or DOT
        // checks to have only one Dot in the textbox
        if(destText.contains(DOT)){
            // if user tries to input another dot, consume the input
            if(DOT.equals(source.toString())){
                return "";
            }
            // if you change focus other than after dot, dont allow to enter more than two numbers after dot
            if(dstart > destText.indexOf(DOT) && destText.trim().length() - destText.indexOf(DOT) > 2){
                return "";
            }
            return source;
        }else if(DOT.equals(source.toString()) && dstart == 0){
            if(destText.length() > 2){
                return "";
            }
            return "0"+DOT;
        }else{
            if("0".equals(source.toString()) && dstart == 0){// 输入为0
                if(!TextUtils.isEmpty(destText)){
                    return "";
                }
            }
        }
        return source;
    }
}
