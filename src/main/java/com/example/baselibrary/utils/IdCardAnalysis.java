/*
 * Derives a birth date and a gender from an identity number whose seventh to twelfth characters
 * hold the day, month and two-digit year, and returns both in an IDCard.
 */
package com.example.baselibrary.utils;

import java.util.Locale;

public class IdCardAnalysis {

    /**
     * 通过身份证号获取出生日期，性别
     */
    public static IDCard parser(String idcard) {
        // Input shorter than 12 characters throws StringIndexOutOfBoundsException, and a non-digit
        // day or year throws NumberFormatException.
        IDCard card = null;
        //提取从第7位往后6位数(即:生日)
        String subBirthday = idcard.substring(6, 12);

        // Example: the characters 450390 give day 45, month 03 and year 90, so the result is
        // 1990-03-05 with gender 0.
        String dd = subBirthday.substring(0, 2);
        String mm = subBirthday.substring(2, 4);
        String yy = subBirthday.substring(4, 6);
        StringBuilder sb = new StringBuilder();
        // Two-digit years above 25 map to the 1900s and the rest to the 2000s: 26 gives 1926,
        // while 25 gives 2025.
        sb.append((Integer.valueOf(yy) > 25 ? "19" : "20"));
        sb.append(yy).append("-").append(mm);
        card = new IDCard();
        if (Integer.parseInt(dd) > 31) {//日期超过31减去40,为女性
            card.setGender(0);//女
            sb.append("-").append(String.format(Locale.ROOT, "%02d", Integer.parseInt(dd) - 40));
        } else {
            card.setGender(1);//男
            sb.append("-").append(dd);
        }
        try {
            card.setBrithday(sb.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return card;
    }


    /**
     * Plain holder; gender is 1 or 0, and brithday is text in year-month-day form.
     */
    public static class IDCard {
        //生日
        String brithday;
        //性别
        Integer gender;

        public String getBrithday() {
            return brithday;
        }

        public void setBrithday(String brithday) {
            this.brithday = brithday;
        }

        public Integer getGender() {
            return gender;
        }

        public void setGender(Integer gender) {
            this.gender = gender;
        }

        @Override
        public String toString() {
            return " brithday =" + brithday + ",gender=" + gender;

        }
    }

}
