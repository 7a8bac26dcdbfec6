/*
 * Checks that after JVMUtcTimeZoneSetter runs, the current time taken from the JVM's default zone
 * carries a UTC offset.
 */
package org.alroza.tools.utc;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;

import org.junit.Assert;
import org.junit.Test;

public class JVMUtcTimeZoneSetterTest {

    @Test
    public void whenSetUtcTimeZoneAsDefault_ThenOk() {
        new JVMUtcTimeZoneSetter().setUtcTimeZoneAsDefault();
        // OffsetDateTime.now() with no argument uses the JVM default time zone, so this offset is
        // UTC only if the setter changed that default before the call.
        Assert.assertEquals(ZoneOffset.UTC, OffsetDateTime.now().getOffset());
    }
}
