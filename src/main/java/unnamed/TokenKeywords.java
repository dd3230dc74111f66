/*
 * Int constants naming token keyword codes, ranging from -1 through 6; SOURCE retention keeps the
 * annotation out of class files.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface TokenKeywords {
    int defaultKeyword = 5;
    int extendsKeyword = 6;
    int nativeKeyword = -1;
    int publicKeyword = 0;
    int returnKeyword = 1;
    int staticKeyword = 2;
    int switchKeyword = 3;
    int throwsKeyword = 4;
}
