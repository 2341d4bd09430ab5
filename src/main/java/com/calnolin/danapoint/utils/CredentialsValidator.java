/*
 * Validates credentials with regular expressions. The email check is a single case-insensitive
 * pattern: a local part, "@", a domain, a dot and a suffix of 2 to 6 letters. The password check
 * first requires eight or more characters. It then counts which of four character classes appear
 * (digit, lowercase, uppercase, ASCII punctuation) and accepts three or more.
 */
package com.calnolin.danapoint.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CredentialsValidator {

    private final static Pattern lengthRegex = Pattern.compile("^.{8,}$");

    private final static Pattern oneDigitRegex = Pattern.compile("^(?=.*[0-9]).{8,}$");
    private final static Pattern oneLowerCaseLetterRegex = Pattern.compile("^(?=.*[a-z]).{8,}$");
    private final static Pattern oneUpperCaseLetterRegex = Pattern.compile("^(?=.*[A-Z]).{8,}$");
    private final static Pattern oneSymbolRegex = Pattern.compile("^(?=.*[\\p{Punct}]).{8,}$");

    public boolean isValidEmail(String email) {
        Pattern pattern = Pattern.compile("^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}$", Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(email);
        return matcher.find();
    }

    /**
     * Example: "abcdefg1" has a lowercase letter and a digit, a count of 2, so it is rejected.
     * "abcdefG1" adds an uppercase letter, a count of 3, so it is accepted. Because "." does not
     * match line terminators, any password that contains a newline fails the length check.
     */
    public boolean isValidPassword(String password) {
        boolean isValidPassword = false;
        boolean hasAtLeast8Characters = lengthRegex.matcher(password).matches();
        if (hasAtLeast8Characters) {
            int matchesCount = 0;
            if (oneDigitRegex.matcher(password).matches()) {
                matchesCount++;
            }
            if (oneLowerCaseLetterRegex.matcher(password).matches()) {
                matchesCount++;
            }
            if (oneUpperCaseLetterRegex.matcher(password).matches()) {
                matchesCount++;
            }
            if (oneSymbolRegex.matcher(password).matches()) {
                matchesCount++;
            }
            isValidPassword = matchesCount >= 3;
        }
        return isValidPassword;
    }
}
