package org.alroza.tools.validation;

import java.util.Collection;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.alroza.tools.exception.ErrorCode;
import org.alroza.tools.exception.AlrozaException;

/**
 * Every check throws AlrozaException built from the caller's ErrorCode and message. Null
 * collections and maps pass, so pair these checks with throwIfInstanceNull when absence must be
 * rejected.
 */
@SuppressWarnings("unused")
public class Validator {

  /**
   * Throw an exception if the input instance has a blank value (trim of the input instance).
   *
   * @param instance  - a  instance
   * @param errorCode - the {@link ErrorCode} instance used to compute a http code
   */
  public void throwIfInstanceBlank(String instance, String errorMsg, ErrorCode errorCode) {

    // isBlank rejects null, empty and whitespace-only strings such as "  ".
    if (StringUtils.isBlank(instance)) {
      throw new AlrozaException(errorCode, errorMsg);
    }
  }


  /**
   * Throw an exception if the input instance is null
   *
   * @param instance  - an instance
   * @param errorCode - the {@link ErrorCode} instance used to compute a http code
   */
  public void throwIfInstanceNull(Object instance, String errorMsg, ErrorCode errorCode) {

    if (instance == null) {
      throw new AlrozaException(errorCode, errorMsg);
    }
  }


  /**
   * Throw an exception if the input list instance contains a null instance. If the input list is
   * null, no exception will be thrown.
   *
   * @param list      - a <code>list</code> generic
   * @param errorCode - the {@link ErrorCode} instance used to compute a http code
   */
  public void throwIfListContainNullInstance(
      Collection<?> list, String errorMsg, ErrorCode errorCode) {

    // contains(null) can throw NullPointerException instead on collections that forbid nulls, such
    // as those from List.of.
    if (list != null && list.contains(null)) {
      throw new AlrozaException(errorCode, errorMsg);
    }
  }


  /**
   * Throw an exception if the input list instance contains any null or empty instance. If the
   * input list is null, no exception will be thrown.
   *
   * @param list      - a <code>list</code> generic
   * @param errorCode - the {@link ErrorCode} instance used to compute a http code
   */
  public void throwIfListContainBlankInstance(
      Collection<String> list, String errorMsg, ErrorCode errorCode) {

    // Only null and exactly "" are rejected. A whitespace-only element like " " passes, unlike in
    // throwIfInstanceBlank.
    if (list != null && (list.contains(null) || list.contains(""))) {
      throw new AlrozaException(errorCode, errorMsg);
    }
  }


  /**
   * Throw an exception if the input <code>Map</code> instance contains any null or empty key. If
   * the input map is null, no exception will be thrown.
   *
   * @param map       - a <code>Map</code>
   * @param errorCode - the {@link ErrorCode} instance used to compute a http code
   */
  public void throwIfMapContainBlankKey(Map<String, ?> map, String errorMsg, ErrorCode errorCode) {

    // The same rule applies to keys, so " " is accepted. A TreeMap with natural ordering throws
    // NullPointerException on containsKey(null).
    if (map != null && (map.containsKey(null) || map.containsKey(""))) {
      throw new AlrozaException(errorCode, errorMsg);
    }
  }


  /**
   * Throw an exception if the input <code>Map</code> instance contains a null key. If the input map
   * is null, no exception will be thrown.
   *
   * @param map       - a <code>Map</code>
   * @param errorCode - the {@link ErrorCode} instance used to compute a http code
   */
  public void throwIfMapContainNullKey(Map<?, ?> map, String errorMsg, ErrorCode errorCode) {

    if (map != null && map.containsKey(null)) {
      throw new AlrozaException(errorCode, errorMsg);
    }
  }


  /**
   * Throw an exception if the input <code>Map</code> instance contains any null or empty value. If
   * the input map is null, no exception will be thrown.
   *
   * @param map       - a <code>Map</code>
   * @param errorCode - the {@link ErrorCode} instance used to compute a http code
   */
  public void throwIfMapContainBlankValue(
      Map<?, String> map, String errorMsg, ErrorCode errorCode) {

    // Only null and "" values fail. containsValue scans every entry, so the cost grows with map
    // size.
    if ((map != null) && (map.containsValue(null) || map.containsValue(""))) {
      throw new AlrozaException(errorCode, errorMsg);
    }
  }


  /**
   * Throw an exception if the input <code>Map</code> instance contains a null value. If the input
   * map is null, no exception will be thrown.
   *
   * @param map       - a <code>Map</code>
   * @param errorCode - the {@link ErrorCode} instance used to compute a http code
   */
  public void throwIfMapContainNullValue(Map<?, ?> map, String errorMsg, ErrorCode errorCode) {

    if ((map != null) && (map.containsValue(null))) {
      throw new AlrozaException(errorCode, errorMsg);
    }
  }


  /**
   * Throw an exception with an AlrozaException if the input condition is true.
   *
   * @param condition - a <code>boolean</code>
   * @param errorCode - HttpCode
   */
  public void throwIfConditionTrue(boolean condition, String errorMsg, ErrorCode errorCode) {

    // The caller evaluates the condition and builds the message before the call, even when nothing
    // is thrown.
    if (condition) {
      throw new AlrozaException(errorCode, errorMsg);
    }
  }


  /**
   * Determine if the port value is between 2 and 65535. Throw an exception with an
   * AlrozaException when the port value is null or isn't between the range mentioned above.
   *
   * @param port - a <code>Integer</code>
   * @param errorCode - the {@link ErrorCode} instance used to compute a http code
   */
  public void throwIfInvalidPortValue(Integer port, ErrorCode errorCode) {

    // This is checked first so the range comparison below never unboxes null.
    if (port == null) {
      throw new AlrozaException(errorCode, "a port cannot be null");
    } else if (port < 2 || port > 65535) {
      throw new AlrozaException(errorCode,
                                 String.format("This port '%d' has a wrong range value.", port));
    }
  }


  /**
   * Determine if the port value is between 2 and 65535.
   *
   * @param port - a <code>Integer</code>
   */
  public boolean isValidPortValue(Integer port) {

    // These are the same bounds as throwIfInvalidPortValue, so keep both in step. Null yields
    // false rather than an exception.
    return (port != null && port >= 2 && port <= 65535);
  }
}
