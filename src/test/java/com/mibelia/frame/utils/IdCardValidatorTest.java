/*
 * Checks IdCardValidator's result codes on 18-character ID numbers.
 */
package com.mibelia.frame.utils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class IdCardValidatorTest {

    @Test
    public void checksLengthBirthDateAndCheckDigit() {
        assertEquals(IdCardValidator.CORRECT, new IdCardValidator("11010519491231002X").isCorrect());
        assertEquals(IdCardValidator.CORRECT, new IdCardValidator("440304199001011233").isCorrect());
        // Only the last digit differs from the valid number above, so only the check digit fails.
        assertEquals(IdCardValidator.WRONG_CHECK_DIGIT, new IdCardValidator("440304199001011234").isCorrect());
        // Month 13 and year 2990 both fail as birth dates.
        assertEquals(IdCardValidator.WRONG_BIRTH_DATE, new IdCardValidator("440304199013011233").isCorrect());
        assertEquals(IdCardValidator.WRONG_BIRTH_DATE, new IdCardValidator("440304299001011233").isCorrect());
        assertEquals(IdCardValidator.WRONG_LENGTH, new IdCardValidator("44030419900101123").isCorrect());
        // An X anywhere but the last place is reported as a length error.
        assertEquals(IdCardValidator.WRONG_LENGTH, new IdCardValidator("4403041990010112X3").isCorrect());
    }
}
