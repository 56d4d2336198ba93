/*
 * Static helpers that validate input strings against fixed regular expressions, format epoch
 * milliseconds as date or time text, and render amounts with "." as the thousands separator. Most
 * amount paths end in addCommaForAmount(String, boolean), which moves a leading minus sign aside,
 * splits off the part after the last ".", groups the integer digits through joinCommaInAmount and
 * cutAndJoin, and re-attaches the fraction. The setTextPoint methods reuse that grouping and then
 * use spans to draw the decimal part at two thirds of the TextView's text size. The remaining
 * helpers round BigDecimal and double values, hex-encode bytes, decode backslash-u escapes and
 * build random strings. The class holds no mutable state.
 */
package com.example.baselibrary.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextUtil {

    /**
     * Each pattern below is applied with Matcher.matches, so the whole input must fit. Phone needs
     * 9 to 20 digits only, while the bank card and password patterns use \w and so also accept
     * letters and underscores.
     */
    private static final String regexPhoneNum = "\\d{9,20}";
    private static final String regexBankCard = "\\w{10,19}";
    private static final String regexPassword = "\\w{6,20}";
    private static final String regexEmail = "[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,4}";
    private static final String postCode = "\\d{5}";
    /**
     * Requires exactly 16 digits: six free digits, then a pair limited to 01–31 or 41–71, then a
     * pair limited to 01–12, then six free digits. For example, a seventh and eighth digit of 45
     * passes, but 35 fails.
     */
    private static final String ktpformat = "^\\d{6}(([1256][0-9])|([37][0-1])|([04][1-9]))(0[1-9]|1[0-2])\\d{6}$";
    private static final String familyNo = "\\d{16}";
    /**
     * SimpleDateFormat patterns: day-month-year with a four-digit year, and 24-hour hours with
     * minutes.
     */
    private static final String dateformat = "dd-MM-yyyy";
    private static final String timeformat = "HH:mm";
    /**
     * 检测是正确的手机号码
     *
     * @param phone
     * @return
     */
    public static boolean complilePhone(String phone) {
        // Passes a Pattern object instead of the regex text, but that Pattern is still compiled
        // anew on every call.
        return  complile(Pattern.compile(regexPhoneNum), phone);
    }

    /**
     * 检测是正确的银行卡号
     *
     * @param bankId
     * @return
     */
    public static boolean complileBankCard(String bankId) {
        return complile(regexBankCard, bankId);
    }

    /**
     * 检测是正确的密码
     *
     * @param passWord
     * @return
     */
    public static boolean complilePassWord(String passWord) {
        return complile(regexPassword, passWord);
    }

    /**
     * 检测是正确的邮件
     *
     * @param email
     * @return
     */
    public static boolean complileEmail(String email) {
        return complile(regexEmail, email);
    }

    /**
     * 比对是否是邮编
     *
     * @param code
     * @return
     */
    public static boolean complilePostCode(String code) {
        return complile(postCode, code);
    }

    /**
     * 检测是否是正确的KTP号码
     *
     * @param ktp
     * @return
     */
    public static boolean compileKtp(String ktp) {
        return complile(ktpformat, ktp);
    }

    /**
     * 检测是否是正确的family编号
     *
     * @param fml
     * @return
     */
    public static boolean compileFamilyKtp(String fml) {
        return complile(familyNo, fml);
    }

    /**
     * One or more digits, so an empty string gives false.
     */
    public static boolean comlileNumber(String str) {
        return complile("\\d+", str);
    }

    private static boolean complile(Pattern pattern, String str) {
        Matcher matcher = pattern.matcher(str);
        return matcher.matches();
    }

    /**
     * Compiles the regex on each call. Because matches anchors at both ends, a valid value with
     * surrounding spaces is rejected.
     */
    private static boolean complile(String regex, String str) {
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(str);
        return matcher.matches();
    }

    /**
     * Keeps the first three and last three characters around four asterisks, so "0812345678"
     * becomes "081****678". Seven characters is the shortest length that gets masked; shorter
     * values come back unchanged.
     */
    public static String getHiddenMobile(String mobile) {
        if (mobile != null) {
            return mobile.length() > 6 ? mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 3) : mobile;
        } else {
            return "";
        }
    }

    /**
     * Joins the parts in first, second, third order with ",", skipping null or empty ones, so
     * ("C", "B", "A") gives "A,B,C". The comma before the third part depends only on whether
     * levelSecond is empty, so ("C", null, "A") gives "AC".
     */
    public static String getAddress(String levelThird, String levelSecond, String levelFirst) {
        StringBuilder addr = new StringBuilder();
        if (!TextUtils.isEmpty(levelFirst) && levelFirst.length() > 0)
            addr.append(levelFirst);
        if (!TextUtils.isEmpty(levelSecond) && levelSecond.length() > 0) {
            if (!TextUtils.isEmpty(levelFirst))
                addr.append(",");
            addr.append(levelSecond);
        }
        if (!TextUtils.isEmpty(levelThird) && levelThird.length() > 0) {
            if (!TextUtils.isEmpty(levelSecond))
                addr.append(",");
            addr.append(levelThird);
        }
        return addr.toString();
    }

    public static String dateFormat(long mDueDate) {
        return format(mDueDate, dateformat);
    }

    public static String timeFormat(long mDueDate) {
        return format(mDueDate, timeformat);
    }

    /**
     * A new SimpleDateFormat is built per call with the default locale and time zone. Any
     * exception during formatting yields an empty string.
     */
    private static String format(long mDueDate, String formatpattern) {
        SimpleDateFormat format = new SimpleDateFormat(formatpattern);
        try {
            return format.format(new Date(mDueDate));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Groups the whole number and appends the suffix after a space, so (1234567, "pts") gives
     * "1.234.567 pts".
     */
    public static String addCommaForAmountWithSuffix(long amount, String suffix) {
        return addCommaForAmount(amount) + " " + suffix;
    }

    /**
     * Returns the integer part of vlaueStr ungrouped, a space, and then suffix grouped with "."
     * separators, so ("12.50", "1000") gives "12 1.000". A null suffix gives an empty string, and
     * a null vlaueStr is treated as empty.
     */
    public static String addCommaForAmount(String vlaueStr, String suffix) {
        if (suffix == null) return "";
        vlaueStr = checkNull(vlaueStr);
        String integerPart = vlaueStr.contains(".") ? vlaueStr.substring(0, vlaueStr.indexOf(".")) : vlaueStr;
        return integerPart + " " + addCommaForAmount(suffix);
    }

    /**
     * Groups count, not value, so ("5", 2500) gives "5 2.500".
     */
    public static String addCommaForAmount(String value, long count) {
        return addCommaForAmount(value, String.valueOf(count));
    }

    public static String addCommaForAmount(long value) {
        return addCommaForAmount(String.valueOf(value));
    }

    /**
     * Rounds half up to two places and then drops the fraction, so 1234.995 becomes 1235 and shows
     * as "1.235". A null value shows as "0".
     */
    public static String addCommaForAmount(BigDecimal value) {
        return addCommaForAmount(getFormateLong(value));
    }

    public static String addCommaForAmount(double value) {
        // toPlainString keeps large values out of exponent form. The fraction is then cut off
        // rather than rounded, so 1234567.89 gives "1.234.567".
        String valueStr = BigDecimal.valueOf(value).toPlainString();
        if (valueStr.contains(".")) {
            valueStr = valueStr.substring(0, valueStr.lastIndexOf("."));
            return addCommaForAmount(valueStr);
        } else {
            return addCommaForAmount(valueStr);
        }
    }

    public static String addCommaForAmount(String amount) {
        return addCommaForAmount(amount, true);
    }

    public static String addCommaForAmount(String amount, boolean isDecimal) {
        if (amount == null) return "";
        StringBuilder outStr = new StringBuilder();
        // The sign is written out before grouping, so only digits reach joinCommaInAmount, and
        // "-1234.5" gives "-1.234.5".
        if (amount.startsWith("-")) {
            amount = amount.substring(1, amount.length());
            outStr.append("-");
        }
        String pointStr = "";
        // The fraction is split off only when the last "." is past index 0. So ".5" goes to
        // joinCommaInAmount whole, loses its dot and comes back as "5". When isDecimal is false,
        // the fraction is dropped.
        if (amount.contains(".") && amount.lastIndexOf(".") > 0) {
            pointStr = amount.substring(amount.lastIndexOf(".") + 1);
            amount = amount.substring(0, amount.lastIndexOf("."));
        }
        String value = joinCommaInAmount(amount);
        outStr.append(value);
        if (pointStr.length() > 0 && isDecimal) {
            outStr.append(".");
            outStr.append(pointStr);
        }
        return outStr.toString();
    }

    /**
     * String.valueOf shows whole doubles with ".0", which is stripped here, so 2.0 gives "2" while
     * 2.5 stays "2.5". Zero is reported as "0.0".
     */
    public static String getFixPointStr(double price) {
        String seatCount = String.valueOf(price);
        if (seatCount.endsWith(".0")) {
            seatCount = seatCount.substring(0, seatCount.length() - 2);
        }
        if (price == 0) {
            return "0.0";
        }
        return seatCount;
    }

    public static String getFormatDoubleStr(long price) {
        return getFormatDoubleStr((double) price);
    }

    /**
     * Rounds half up to two places before grouping, so 1234.5 becomes "1234.50" and then
     * "1.234.50".
     */
    public static String getFormatDoubleStr(double price) {
        BigDecimal data = BigDecimal.valueOf(price);
        data = data.setScale(2, BigDecimal.ROUND_HALF_UP);
        return getFormatDoubleStr(data.toPlainString());
    }

    public static String getPlainDoubleStr(double price) {
        BigDecimal data = BigDecimal.valueOf(price);
        data.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
        return data.toPlainString();
    }

    /**
     * Rounds half up to two places, so 2.345 gives "2.35" and 7 gives "7.00". A null value gives
     * "0".
     */
    public static String getPlainDoubleStr(BigDecimal price) {
        if (price == null) return "0";
        price = price.setScale(2, BigDecimal.ROUND_HALF_UP);
        return price.toPlainString();
    }

    /**
     * Input without "." gets "00", a single decimal digit is padded with a zero, and extra digits
     * are cut without rounding, so "7" gives "7.00", "1.5" gives "1.50" and "1.567" gives "1.56".
     * Input ending in "." leaves an empty fraction and gets no decimal part.
     */
    public static String getFormatDoubleStr(String priceStr) {
        String pointStr = "00";
        if (priceStr.contains(".")) {
            pointStr = priceStr.substring(priceStr.lastIndexOf(".") + 1);
            priceStr = priceStr.substring(0, priceStr.lastIndexOf("."));
        }
        String valueStr = "";
        if (pointStr.length() > 0) {
            if (pointStr.length() == 1) {
                pointStr += "0";
            } else {
                if (pointStr.length() > 2) {
                    pointStr = pointStr.substring(0, 2);
                }
            }
            valueStr = addCommaForAmount(priceStr) + "." + pointStr;
            int digitalLen = valueStr.length();
            int pointLen = pointStr.length();
        } else {
            valueStr = addCommaForAmount(priceStr);
            int textSize = valueStr.length();
        }
        return valueStr;

    }

    /**
     * Draws all but the last three characters at the view's text size and those three at two
     * thirds of it. The text should therefore end in a point and two digits, as in "1.234.50", and
     * must be at least three characters long.
     */
    public static void setFormatTextPoint(TextView UIView, String mAddSeatPrice) {
        String mAddSPrice = String.valueOf(mAddSeatPrice);

        Spannable spanStr = new SpannableString(mAddSeatPrice);
        int textSize = (int) UIView.getTextSize();
        int digitalSize = mAddSPrice.length() - 3;
        spanStr.setSpan(new AbsoluteSizeSpan(textSize, false), 0, digitalSize, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spanStr.setSpan(new AbsoluteSizeSpan(textSize * 2 / 3, false), digitalSize, mAddSeatPrice.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        UIView.setText(spanStr);
    }

    /**
     * Rounds half up to two places first, so 12.345 is passed on as "12.35".
     */
    public static void setTextPoint(TextView UIView, double amount) {
        BigDecimal data = BigDecimal.valueOf(amount);
        data = data.setScale(2, BigDecimal.ROUND_HALF_UP);
        setTextPoint(UIView, data.toPlainString());
    }

    public static void setTextPoint(TextView UIView, String priceStr) {
        // Null or empty input leaves the view's current text in place.
        if (TextUtils.isEmpty(priceStr)) return;
        String pointStr = "";
        if (priceStr.contains(".")) {
            pointStr = priceStr.substring(priceStr.lastIndexOf(".") + 1);
            priceStr = priceStr.substring(0, priceStr.lastIndexOf("."));
        }
        // first two decimal digits are drawn smaller, any further digits stay in pointStr
        String decimalStr = "";
        String valueStr;
        int digitalLen;
        if (pointStr.length() > 0) {
            if (pointStr.length() == 1) {
                decimalStr = pointStr + "0";
                pointStr = "";
            } else if (pointStr.length() == 2) {
                decimalStr = pointStr;
                pointStr = "";
            } else {
                decimalStr = pointStr.substring(0, 2);
                pointStr = pointStr.substring(decimalStr.length());
            }
            // A zero fraction is dropped entirely, so "1234.00" shows as "1.234" with no spans.
            if (decimalStr.equals("00")) {
                valueStr = addCommaForAmount(priceStr);
                digitalLen = valueStr.length();
            } else {
                valueStr = addCommaForAmount(priceStr) + "." + decimalStr;
                // digitalLen marks where the point starts. For "1234.5" the text is "1.234.50", so
                // digitalLen is 8 - 2 - 1 = 5.
                digitalLen = valueStr.length() - decimalStr.length() - 1;
            }

        } else {
            valueStr = addCommaForAmount(priceStr);
            digitalLen = valueStr.length();
        }
        // Applies three spans: the integer part at full size, the point and two decimals at two
        // thirds, and any digits left in pointStr back at full size. For "1.2345" the text is
        // "1.2345" with only ".23" shrunk.
        if (decimalStr.length() > 0 && !decimalStr.equals("00")) {
            Spannable spanStr = new SpannableString(valueStr + pointStr);
            int textSize = (int) UIView.getTextSize();
            spanStr.setSpan(new AbsoluteSizeSpan(textSize, false), 0, digitalLen, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spanStr.setSpan(new AbsoluteSizeSpan(textSize * 2 / 3, false), digitalLen, digitalLen + decimalStr.length() + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spanStr.setSpan(new AbsoluteSizeSpan(textSize, false), digitalLen + decimalStr.length() + 1, spanStr.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            UIView.setText(spanStr);
        } else {
            if (pointStr.length() > 0) {
                UIView.setText(valueStr + pointStr);
            } else {
                UIView.setText(valueStr);
            }
        }
    }


    /**
     * Compiled once and shared, while each decodeUnicode call makes its own Matcher, so calls
     * share no matching state. It matches a literal backslash, a "u" and exactly four hex digits.
     */
    static final Pattern reUnicode = Pattern.compile("\\\\u([0-9a-fA-F]{4})");

    /**
     * Each escape becomes the single char with that code, and the text around it is copied as is.
     * quoteReplacement is needed because the decoded char may be "$" or a backslash, which
     * appendReplacement would otherwise treat as a group reference or an escape.
     */
    public static String decodeUnicode(String str) {
        Matcher matcher = reUnicode.matcher(str);
        StringBuffer sb = new StringBuffer(str.length());
        while (matcher.find()) {
            matcher.appendReplacement(sb, Matcher.quoteReplacement(Character.toString(
                    (char) Integer.parseInt(matcher.group(1), 16))));
        }
        matcher.appendTail(sb);
        return sb.toString();
    }

    public static double getFormateDouble(BigDecimal price) {
        return getFormattedDouble(price, 2);
    }
    /**
     * Rounds half up at seq places and converts to double, so a BigDecimal of 1.005 with seq 2
     * gives 1.01. A null price gives 0.
     */
    public static double getFormattedDouble(BigDecimal price, int seq) {
        if (price != null)
            return price.setScale(seq, BigDecimal.ROUND_HALF_UP).doubleValue();
        else
            return 0;
    }

    /**
     * Cuts toward zero at two places, so 1.239 gives 1.23 and -1.239 gives -1.23. A null price
     * gives 0.
     */
    public static double getFormattedRoundDownDouble(BigDecimal price) {
        if (price != null)
            return price.setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
        else
            return 0;
    }

    /**
     * Null or empty input gives zero; any other text must be a plain number. Grouped output from
     * this class does not parse back: "1.000" parses as one, and "1,000" throws
     * NumberFormatException.
     */
    public static BigDecimal getNumberFromStr(String amount) {
        if (amount == null || amount.isEmpty())
            return new BigDecimal(0);
        return new BigDecimal(amount);
    }

    /**
     * Rounds half up to two places, then longValue drops the fraction, so 9.999 gives 10 but 9.994
     * gives 9.
     */
    public static long getFormateLong(BigDecimal price) {
        if (price != null)
            return price.setScale(2, BigDecimal.ROUND_HALF_UP).longValue();
        else
            return 0;
    }

    /**
     * Output is lowercase with two chars per byte, and a null array gives "".
     */
    public static String byteArrayToHexString(byte[] array) {
        StringBuilder builder = new StringBuilder();
        if (array != null) {
            for (byte data : array) {
                // Masking with 0xFF maps negative bytes into 0–255, so -1 becomes "ff" instead of
                // a sign-extended value.
                int unsignedByte = data & 0xFF;
                String hex = Integer.toHexString(unsignedByte);
                // Pads single hex digits, so 10 becomes "0a".
                if (hex.length() == 1) builder.append("0");
                builder.append(hex);
            }
        }
        return builder.toString();
    }


    /**
     * Math.round rounds halves toward positive infinity, so 2.5 gives 3 and -2.5 gives -2.
     */
    public static long getRoundHalfUpValue(double amount) {
        return Math.round(amount);
    }

    /**
     * new BigDecimal(double) keeps the exact binary value. Cutting to one place and then taking
     * longValue truncates toward zero overall, so 7.98 gives 7 and -7.98 gives -7.
     */
    public static long getRoundDownValue(double amount) {
        return new BigDecimal(amount).setScale(1, BigDecimal.ROUND_DOWN).longValue();
    }

    /**
     * Rounds away from zero, so 7.01 gives 8, -7.01 gives -8 and 2.0 stays 2. Because the exact
     * binary value of 0.1 lies slightly above 0.1, it gives 1.
     */
    public static long getRoundUpValue(double amount) {
        return new BigDecimal(amount).setScale(0, BigDecimal.ROUND_UP).longValue();
    }

    /**
     * Uses the same away-from-zero rounding for a BigDecimal; a null amount gives 0.
     */
    public static long getRoundUpValue(BigDecimal amount) {
        if (amount == null) return 0;
        return amount.setScale(0, BigDecimal.ROUND_UP).longValue();
    }


    /**
     * Strips trailing zeros one at a time through recursion, then counts the remaining characters
     * other than a ".". So "2500" gives 2, "1.2500" gives 3, and "" or "000" gives 0.
     */
    public static int getPrecision(String pointStr) {
        int lengh = pointStr.length();
        if (pointStr.endsWith("0")) {
            lengh = lengh - 1;
            pointStr = pointStr.substring(0, lengh);
            return getPrecision(pointStr);
        } else {
            if (pointStr.contains(".")) {
                return pointStr.length() - 1;
            } else {
                return pointStr.length();
            }
        }
    }

    /**
     * 为数字添加千位分隔符（.）
     *
     * @param amount
     * @return
     */
    private static String joinCommaInAmount(String amount) {
        String joined = "";
        // Existing dots are removed first, so input that is already grouped gets regrouped rather
        // than given doubled separators.
        String replaceAmount = amount.replaceAll("\\.", "");
        List<String> amountList = new ArrayList<>();
        // Each pass peels three digits off the right while more than three remain, and the groups
        // are then added back in reverse. For example, "1234567" collects ".567" and ".234",
        // leaves "1", and joins to "1.234.567". Inputs of three or fewer digits come back as they
        // are.
        if (replaceAmount.length() > 3) {
            do {
                amountList.add(cutAndJoin(replaceAmount));
                replaceAmount = replaceAmount.substring(0, replaceAmount.length() - 3);
            } while (replaceAmount.length() > 3);
            for (int len = 0; len < amountList.size(); len++) {
                joined += amountList.get(amountList.size() - 1 - len);
            }
            joined = replaceAmount + joined;
            return joined;
        } else {
            return replaceAmount;
        }
    }

    private static String cutAndJoin(String string) {
        // Its only caller passes strings longer than three characters, so it returns a dot plus
        // the last three.
        if (string.length() > 3) {
            String cuttedAmount = string.substring(string.length() - 3, string.length());
            return "." + cuttedAmount;
        }
        return string;
    }

    /**
     * Builds 32 characters, each picked by a new java.util.Random from the 62 letters and digits
     * in str. nextInt(62) matches that length, so every index is in range.
     */
    public static String getRandomString() {
        String str = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"; //源字符串
        Random rd = new Random();
        StringBuilder randomstr = new StringBuilder();
        for (int i = 0; i < 32; i++) {
            randomstr.append(str.charAt(rd.nextInt(62)));
        }
        return randomstr.toString();
    }

    public static int fixRange(int number, int min, int max) {
        // Clamps number into min..max, so 15 with 0..10 gives 10 and -3 gives 0. If min exceeds
        // max, max wins.
        return Math.min(max, Math.max(min, number));
    }

    public static String checkNull(String str) {
        // Maps only null to ""; any other string, including "", is returned unchanged.
        if (str == null) {
            return "";
        }
        return str;
    }

}
