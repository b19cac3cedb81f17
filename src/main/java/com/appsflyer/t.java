/*
 * Declares the two-method callback contract: ˊ for data, ˏ for errors.
 */
package com.appsflyer;

import java.util.Map;

final class t {
    interface c {
        void ˊ(Map<String, String> map);

        void ˏ(String errorMessage);
    }
}
