/*
 * Checks that a converter taken from a Spring context scanned over org.alroza.tools turns ISO-8601
 * text into an OffsetDateTime and rejects other text with an AlrozaException carrying INPUT_ERROR.
 */
package org.alroza.tools.jackson.converter;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;

import org.alroza.tools.exception.AlrozaException;
import org.alroza.tools.exception.UtilsErrorCode;
import org.assertj.core.api.Assertions;
import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public class OffsetDateTimeConverterTest {

    /**
     * Spring creates the parser and injects it into the converter; the offset of the text is kept.
     */
    @Test
    public void whenConvertFromScannedContext_ThenOffsetKeptOrException() {
        // Try-with-resources closes the context once the assertions finish.
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext("org.alroza.tools")) {
            OffsetDateTimeConverter converter = context.getBean(OffsetDateTimeConverter.class);

            // The fraction .250 is 250_000_000 nanoseconds; OffsetDateTime equality compares the
            // offset too, so this passes only if -05:00 is kept rather than shifted to UTC.
            Assertions.assertThat(converter.convert("2026-12-17T10:15:30.250-05:00"))
                    .isEqualTo(OffsetDateTime.of(2026, 12, 17, 10, 15, 30, 250_000_000, ZoneOffset.ofHours(-5)));

            // Day-first slashed text is not ISO-8601, so the exception must quote the input and
            // carry INPUT_ERROR, which maps to HTTP 400.
            Assertions.assertThatThrownBy(() -> converter.convert("17/12/2026"))
                    .isInstanceOf(AlrozaException.class)
                    .hasMessageContaining("'17/12/2026'")
                    .hasFieldOrPropertyWithValue("errorCode", UtilsErrorCode.INPUT_ERROR);
        }
    }
}
