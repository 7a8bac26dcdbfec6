package org.alroza.tools.utc;

import java.util.TimeZone;

/**
 * Makes UTC the default time zone of the JVM.
 */
public class JVMUtcTimeZoneSetter {

  /**
   * Set UTC as the JVM's default time zone, which java.time's now() follows too.
   */
  public void setUtcTimeZoneAsDefault() {

    TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
  }
}
