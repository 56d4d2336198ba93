/*
 * Static text helpers: regex validators for phone, bank card, password, email, postcode and
 * identity numbers, plus address joining, date and time formatting, amount grouping, byte-to-hex
 * conversion, and rounding and precision helpers. The validators use matches(), so the whole input
 * must fit the pattern. Amount formatting splits off the sign and the decimal part, then groups
 * the integer digits in threes separated by dots.
 */
package com.example.baselibrary.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BaseTextUtil {

    private static final String regexPhoneNum = "\\d{9,20}";
    /**
     * \w accepts letters, digits and underscore, so these lengths count any of those characters.
     */
    private static final String regexBankCard = "\\w{10,19}";
    private static final String regexPassword = "\\w{6,20}";
    private static final String regexEmail = "[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,4}";
    private static final String postCode = "\\d{5}";
    /**
     * Six digits; then two digits in 01–31 or 41–71; then two in 01–12; then six more, 16 digits
     * in all.
     */
    private static final String ktpformat = "^\\d{6}(([1256][0-9])|([37][0-1])|([04][1-9]))(0[1-9]|1[0-2])\\d{6}$";
    private static final String familyNo = "\\d{16}";

    /**
     * 手机号
     */
    public static boolean complilePhone(String intputStr) {
        // Only the phone check goes through the Pattern overload; the other checks compile their
        // pattern string on each call.
        return complile(Pattern.compile(regexPhoneNum), intputStr);
    }


    /**
     * 银行卡
     */
    public static boolean complileBankCard(String intputStr) {
        return complile(regexBankCard, intputStr);
    }

    /**
     * 密码
     */
    public static boolean complilePassWord(String intputStr) {
        return complile(regexPassword, intputStr);
    }


    /**
     * 邮箱
     */
    public static boolean complileEmail(String intputStr) {
        return complile(regexEmail, intputStr);
    }


    /**
     * 邮编
     */
    public static boolean complilePostCode(String intputStr) {
        return complile(postCode, intputStr);
    }



    /**
     * KTP
     * @param intputStr
     */
    public static boolean compileKtp(String intputStr){
        return complile(ktpformat, intputStr);
    }


    public static boolean compileFamilyKtp(String intputStr){
        return complile(familyNo, intputStr);
    }


    /**
     * 判断是纯数字
     * @param intputStr
     */
    public static boolean comlileNumber(String intputStr){
        String number = "\\d+";
        return complile(number, intputStr);
    }

    private static boolean complile(Pattern pattern, String intputStr) {
        Matcher matcher = pattern.matcher(intputStr);
        return matcher.matches();
    }

    private static boolean complile(String pettern, String intputStr) {
        Pattern pattern = Pattern.compile(pettern);
        Matcher matcher = pattern.matcher(intputStr);
        return matcher.matches();
    }



    /**
     * Parts are joined as village_ubdistrict, district, neighbourhood. A comma precedes district
     * and neighbourhood even when earlier parts are empty, so ("N", "", "") gives ",N".
     */
    public static String getAddress(String neighbourhood, String district, String village_ubdistrict) {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(village_ubdistrict)) {
            sb.append(village_ubdistrict);
        }
        if (!TextUtils.isEmpty(district)) {
            sb.append(",");
            sb.append(district);
        }
        if (!TextUtils.isEmpty(neighbourhood)) {
            sb.append(",");
            sb.append(neighbourhood);
        }
        return sb.toString();
    }



    private static final String dateformat= "dd-MM-yyyy";
    private static final String timeformat = "HH:mm";

    public static String dateFormat(long mils) {
        return format(mils, dateformat);
    }

    public static String timeFormat(long mils) {
        return format(mils, timeformat);
    }

    private static String format(long mils, String formatStr) {
        // A new formatter is made on each call, using the device's default locale and time zone;
        // any formatting exception returns an empty string.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formatStr);
        try {
            return simpleDateFormat.format(new Date(mils));
        } catch (Exception e) {
            return "";
        }
    }




    /**
     * Cuts the amount at its first dot without grouping it, then appends a space and the currency
     * passed through the one-argument overload, e.g. ("1234.5", "IDR") gives "1234 IDR". A null
     * currency returns empty.
     */
    public static String addCommaForAmount(String amountStr, String currency) {
        if (currency == null) return "";
        if (amountStr.contains(".")) {
            amountStr = amountStr.substring(0, amountStr.indexOf("."));
        }
        return amountStr + " " + addCommaForAmount(currency);
    }

    /**
     * The id becomes its decimal string and is grouped like an amount, so id 1000 is appended as
     * "1.000".
     */
    public static String addCommaForAmount(String amountStr, long currencyId) {
        return addCommaForAmount(amountStr, String.valueOf(currencyId));
    }

    public static String addCommaForAmount(long amountStr) {
        return addCommaForAmount(String.valueOf(amountStr));
    }

    public static String addCommaForAmount(String amountStr) {
        if (amountStr == null) return "";
        StringBuilder sb = new StringBuilder();
        String afterStr = "";
        // A leading minus goes to the output first so it is not grouped with the digits.
        if (amountStr.startsWith("-")){
            amountStr = amountStr.substring(1,amountStr.length());
            sb.append("-");
        }
        // Only a dot after the first character splits off a fraction; ".5" stays whole and comes
        // back unchanged.
        if (amountStr.contains(".") && amountStr.lastIndexOf(".") > 0) {
            afterStr = amountStr.substring(amountStr.lastIndexOf(".") + 1);
            amountStr = amountStr.substring(0, amountStr.lastIndexOf("."));
        }
        sb.append(joinCommaInAmount(amountStr));
        if (afterStr.length() > 0) {
            sb.append(".");
            sb.append(afterStr);
        }

        return sb.toString();
    }



    /**
     * Peels three-digit groups from the right, each with a leading dot, then appends them in
     * reverse order after the remaining digits. "1234567" collects ".567" and ".234" and leaves
     * "1", giving "1.234.567". Three or fewer digits return unchanged.
     */
    private static String joinCommaInAmount(String amt) {
        List<String> strList = new ArrayList<>();
        if (amt.length() > 3) {
            while (amt.length() > 3) {
                strList.add(cutAndJoin(amt));
                amt = amt.substring(0, amt.length() - 3);
            }
            String afterStr = "";
            for (int i = 0; i < strList.size(); i++) {
                afterStr = afterStr + strList.get(strList.size() - 1 - i);
            }
            amt = amt + afterStr;
        }

        return amt;
    }

    private static String cutAndJoin(String amt) {
        if (amt.length() > 3) {
            return "." + amt.substring(amt.length() - 3, amt.length());
        } else {
            return amt;
        }
    }


    public static String checkNull(String s) {
        return s == null ? "" : s;
    }




    /**
     * Signed bytes are shifted into 0–255, and values below 16 get a leading zero, so each byte
     * gives two lowercase hex digits: -1 becomes "ff" and 10 becomes "0a". Null input gives an
     * empty string.
     */
    public static String byteArrayToHexString(byte[] bytes) {
        StringBuilder md5str = new StringBuilder();
        if (bytes != null) {
            //把数组每一字节换成16进制连成md5字符串
            int digital;
            for (byte aByte : bytes) {
                digital = aByte;
                if (digital < 0) {
                    digital += 256;
                }
                if (digital < 16) {
                    md5str.append("0");
                }
                md5str.append(Integer.toHexString(digital));
            }
        }
        return md5str.toString();
    }

    /**
     * 四舍五入
     *
     * @param value
     */
    public static long getRoundHalfUpValue(double value) {
        // Math.round rounds halves toward positive infinity, so 2.5 gives 3 and -2.5 gives -2.
        return Math.round(value);

    }

   //舍小
    public static long getRoundDownValue(double value) {

        // The exact binary value is cut to one decimal place, and longValue then drops the
        // fraction toward zero: 2.99 becomes 2.9 and then 2, and -2.99 gives -2.
        BigDecimal bigDecimal = new BigDecimal(value);
        return bigDecimal.setScale(1, BigDecimal.ROUND_DOWN).longValue();
    }

    //舍大
    public static long getRoundUpValue(double value) {
        BigDecimal bigDecimal = new BigDecimal(value);
        // ROUND_UP moves away from zero: 2.1 gives 3 and -2.1 gives -3, while an exact 2.0 stays
        // 2.
        return bigDecimal.setScale(0, BigDecimal.ROUND_UP).longValue();
    }

    /**
     * Strips trailing zeros recursively, then counts the characters left, excluding one dot.
     * "12.50" gives 3, "1200" gives 2 and "0" gives 0.
     */
    public static int getPrecision(String input) {
        int result = input.length();
        if (input.endsWith("0")) {
            return getPrecision(input.substring(0, input.length() - 1));
        } else {
            if (input.contains(".")) {
                result = input.length() - 1;;
            }
        }
        return result;
    }
}
