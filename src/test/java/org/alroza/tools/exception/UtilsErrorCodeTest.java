package org.alroza.tools.exception;

import org.assertj.core.api.Assertions;
import org.junit.Test;

public class UtilsErrorCodeTest {

    /**
     * Only INPUT_ERROR is a client failure (400); every other code is a server failure (500).
     */
    @Test
    public void whenErrorCode_ThenHttpStatusCode() {
        for (UtilsErrorCode errorCode : UtilsErrorCode.values()) {
            int expected = errorCode == UtilsErrorCode.INPUT_ERROR ? 400 : 500;
            Assertions.assertThat(errorCode.getHttpStatus().getCode()).as(errorCode.name()).isEqualTo(expected);
        }
    }
}
