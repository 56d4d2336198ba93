package com.torbevan.fusepro.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RateInputFilter implements InputFilter {

    private Pattern pattern = Pattern.compile("([0-9]|\\.)*");
    public static final String DOT = ".";
    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        String sourceText = source.toString();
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
        // input items Are you Numbers or DOT
        // checks to have only one Dot in the textbox
        if(destText.contains(DOT)){
            // if user tries to input another dot, consume the input
            if(DOT.equals(sourceText)){
                return "";
            }
            // if you change focus other than after dot, dont allow to enter more than one number after dot
            if(dstart > destText.indexOf(DOT) && destText.trim().length() - destText.indexOf(DOT) > 1){
                return "";
            }
            return source;
        }else if(!destText.contains(DOT)){
            if(destText.length() == 2){
                if(sourceText.equals(DOT)){
                    return DOT;
                }
                return "";
            }else if(DOT.equals(sourceText) && dstart == 0){
                return "0"+DOT;
            }else if("0".equals(sourceText) && dstart == 0){
                return "0";
            }else if("0".equals(destText) && dstart == 1){
                if(!DOT.equals(sourceText)){
                    return "";
                }
                return DOT;
            }
        }
        return source;
    }
}
