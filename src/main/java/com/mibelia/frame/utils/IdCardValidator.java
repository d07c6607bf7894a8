/*
 * Checks an 18-character ID number in a fixed order (format, then birth date, then check digit)
 * and returns the code of the first check that fails.
 */
package com.mibelia.frame.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 18位居民身份证号码校验：长度和字符、出生日期、校验位
 */
public class IdCardValidator {

    public static final int CORRECT = 0;
    public static final int WRONG_LENGTH = 1;
    public static final int WRONG_BIRTH_DATE = 2;
    public static final int WRONG_CHECK_DIGIT = 3;

    /**
     * There is one weight for each of the first 17 characters. Their weighted sum mod 11 indexes
     * CHECK_DIGITS, so a remainder of 2 requires a final X.
     */
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_DIGITS = "10X98765432";

    private final String idCard;

    public IdCardValidator(String idCard) {
        // Null becomes empty, which then fails the format check. Upper-casing lets a lowercase x
        // pass as X.
        this.idCard = idCard == null ? "" : idCard.trim().toUpperCase();
    }

    /**
     * @return CORRECT，或第一个不对的地方：WRONG_LENGTH、WRONG_BIRTH_DATE、WRONG_CHECK_DIGIT
     */
    public int isCorrect() {
        // WRONG_LENGTH also covers a letter anywhere, or an X in any place but the last.
        if (!idCard.matches("\\d{17}[\\dX]")) {
            return WRONG_LENGTH;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        // Non-lenient parsing rejects a date like 19990230 instead of rolling it into March.
        format.setLenient(false);
        try {
            Date birth = format.parse(idCard.substring(6, 14));
            if (birth.after(new Date()) || birth.before(format.parse("19000101"))) {
                return WRONG_BIRTH_DATE;
            }
        } catch (ParseException e) {
            return WRONG_BIRTH_DATE;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // The regex guarantees these 17 characters are digits, so subtracting '0' gives 0 to
            // 9.
            sum += (idCard.charAt(i) - '0') * WEIGHTS[i];
        }
        return CHECK_DIGITS.charAt(sum % 11) == idCard.charAt(17) ? CORRECT : WRONG_CHECK_DIGIT;
    }
}
