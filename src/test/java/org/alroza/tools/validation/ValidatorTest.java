/*
 * Exercises each throw-if method of Validator with one input that must pass and one or more that
 * must fail. A passing case simply returns, and any exception fails the test. Each failing case
 * runs the call inside assertThatThrownBy and checks the exception type, its message and its
 * errorCode property. The map checks share five fixed maps that are built once in a static block
 * and only read afterwards. The port checks come in two forms: a throwing one whose message
 * Validator builds itself, and a boolean one that is probed with the same values.
 */
package org.alroza.tools.validation;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.assertj.core.api.Assertions;
import org.assertj.core.api.Java6Assertions;
import org.alroza.tools.exception.AlrozaException;
import org.alroza.tools.exception.UtilsErrorCode;
import org.junit.Test;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Each check gets a message and an error code; a failure must be an AlrozaException with exactly
 * that message and code, and no cause.
 */
public class ValidatorTest {
    private static final Logger logger = LoggerFactory.getLogger(ValidatorTest.class);

    /**
     * Baseline map with two non-empty keys and values. Every map test that must pass uses it, so
     * it has to stay free of null and empty keys and values.
     */
    private static final Map<String,String> MAP_OK        = new HashMap<>();
    /**
     * MAP_EMPTY_KEY and the three maps below each differ from MAP_OK in one entry, so a failing
     * check can be traced to one rule.
     */
    private static final Map<String,String> MAP_EMPTY_KEY = new HashMap<>();
    private static final Map<String,String> MAP_EMPTY_VALUE = new HashMap<>();
    private static final Map<String,String> MAP_NULL_KEY = new HashMap<>();
    private static final Map<String,String> MAP_NULL_VALUE = new HashMap<>();

    // init the maps
    static {
        MAP_OK.put("1", "A");
        MAP_OK.put("2", "B");

        MAP_EMPTY_KEY.put("", "A");
        MAP_EMPTY_KEY.put("2", "B");

        MAP_EMPTY_VALUE.put("1", "A");
        MAP_EMPTY_VALUE.put("2", "");

        // HashMap accepts a single null key, which is what lets this fixture be built. A map type
        // that rejects nulls would throw here, during class initialisation, and fail every test in
        // the class.
        MAP_NULL_KEY.put(null, "A");
        MAP_NULL_KEY.put("2", "B");

        MAP_NULL_VALUE.put("1", "A");
        // HashMap also accepts null values, so the value null here is stored as an entry rather
        // than dropping the key.
        MAP_NULL_VALUE.put("2", null);
    }

    /**
     * JUnit 4 creates a new test-class instance for each test method, so each test gets a fresh
     * Validator while the static maps stay shared.
     */
    private Validator validation = new Validator();

    /**
     * Instance is not null.
     */
    @Test
    public void whenInstanceNotNull_ThenOk() {
        // An empty but non-null string passes the null check even though the same value fails the
        // blank check below, which shows the two checks test different things.
        String str = new String("");
        validation.throwIfInstanceNull(str, "NoException", UtilsErrorCode.INPUT_ERROR);
    }
    /**
     * Throw if Instance is null.
     */
    @Test
    public void whenInstanceNull_ThenException() {
        String str = null;
        // hasFieldOrPropertyWithValue looks up a field or getter named errorCode on the thrown
        // exception, so renaming that member in AlrozaException breaks every failing-case
        // assertion here.
        Assertions.assertThatThrownBy(() -> validation.throwIfInstanceNull(str, "my message", UtilsErrorCode.INPUT_ERROR))
                .isInstanceOf(AlrozaException.class)
                .hasMessage("my message")
                .hasFieldOrPropertyWithValue("errorCode", UtilsErrorCode.INPUT_ERROR)
                .hasNoCause();
    }

    /**
     * Instance is not blank.
     */
    @Test
    public void whenInstanceNotBlank_ThenOk() {
        String str = new String("hello");
        validation.throwIfInstanceBlank(str, "NoException", UtilsErrorCode.INPUT_ERROR);
    }
    /**
     * Throw if Instance is blank.
     */
    @Test
    public void whenInstanceBlank_ThenException() {
        // The empty string on its own is enough to be treated as blank.
        String str = "";
        Assertions.assertThatThrownBy(() -> validation.throwIfInstanceBlank(str, "empty", UtilsErrorCode.INPUT_ERROR))
                .isInstanceOf(AlrozaException.class)
                .hasMessage("empty")
                .hasFieldOrPropertyWithValue("errorCode", UtilsErrorCode.INPUT_ERROR)
                .hasNoCause();

    }

        /**
         * Throw if Instance is null when checking for blank.
         */
    @Test
    public void whenInstanceNullInBlank_ThenException() {
        String str = null;
        // A null input also fails the blank check, with the caller's message, so callers do not
        // need a separate null check first.
        Assertions.assertThatThrownBy(() -> validation.throwIfInstanceBlank(str, "blank", UtilsErrorCode.INPUT_ERROR))
                .isInstanceOf(AlrozaException.class)
                .hasMessage("blank")
                .hasFieldOrPropertyWithValue("errorCode", UtilsErrorCode.INPUT_ERROR)
                .hasNoCause();

    }

    /**
     * No exception if condition is false.
     */
    @Test
    public void whenInstanceConditionFalse_ThenOk() {
        boolean value = false;
        // Only a true condition throws, so false must return quietly.
        validation.throwIfConditionTrue(value, "NoException", UtilsErrorCode.INPUT_ERROR);
    }

    /**
     * Throws if condition is true.
     */
    @Test
    public void whenInstanceConditionTrue_ThenException() {
        boolean value = true;
        // The caller's message is passed through unchanged as the exception message.
        Assertions.assertThatThrownBy(() -> validation.throwIfConditionTrue(value, "the condition was true", UtilsErrorCode.INPUT_ERROR))
                .isInstanceOf(AlrozaException.class)
                .hasMessage("the condition was true")
                .hasFieldOrPropertyWithValue("errorCode", UtilsErrorCode.INPUT_ERROR)
                .hasNoCause();
    }

    /**
     * No exception when list not contain null or empty value.
     */
    @Test
    public void whenListNotContainBlank_ThenOk() {
        List<String> list = Arrays.asList("hello", "moto");
        // Both elements are non-empty, so the whole list must pass.
        validation.throwIfListContainBlankInstance(list,"NoException", UtilsErrorCode.INPUT_ERROR);
    }

        /**
         * If list contain empty or null
         */
    @Test
    public void whenListContainBlank_ThenException() {
        // A single empty element after a valid one is enough to reject the list, so the check
        // looks past the first element.
        List<String> list = Arrays.asList("hello", "");
        Assertions.assertThatThrownBy(() -> validation.throwIfListContainBlankInstance(list,"contain empty", UtilsErrorCode.INPUT_ERROR))
                .isInstanceOf(AlrozaException.class)
                .hasMessage("contain empty")
                .hasFieldOrPropertyWithValue("errorCode", UtilsErrorCode.INPUT_ERROR)
                .hasNoCause();

        // Arrays.asList accepts null elements, unlike List.of, which would throw before the call.
        // The blank-element check rejects null elements as well as empty ones.
        List<String> nullList = Arrays.asList("hello", null);
        Assertions.assertThatThrownBy(() -> validation.throwIfListContainBlankInstance(nullList,"contain null", UtilsErrorCode.INPUT_ERROR))
                .isInstanceOf(AlrozaException.class)
                .hasMessage("contain null")
                .hasFieldOrPropertyWithValue("errorCode", UtilsErrorCode.INPUT_ERROR)
                .hasNoCause();
    }

    /**
     * No exception if list not contain null value.
     */
    @Test
    public void whenListNotContainNull_ThenOk() {
        List<String> list = Arrays.asList("hello", "moto");
        // With no null elements, the null-element check must pass.
        validation.throwIfListContainNullInstance(list,"NoException", UtilsErrorCode.INPUT_ERROR);
    }

    /**
     * If list contain null
     */
    @Test
    public void whenListContainNull_ThenException() {
        // A null in the second position must be detected.
        List<String> list = Arrays.asList("hello", null);
        Assertions.assertThatThrownBy(() -> validation.throwIfListContainNullInstance(list,"contain null", UtilsErrorCode.INPUT_ERROR))
                .isInstanceOf(AlrozaException.class)
                .hasMessage("contain null")
                .hasFieldOrPropertyWithValue("errorCode", UtilsErrorCode.INPUT_ERROR)
                .hasNoCause();

    }

    /**
     * No exception when map not contain empty key.
     */
    @Test
    public void whenMapNotContainBlankKeys_ThenOk() {
        // MAP_OK has only non-empty keys, so the blank-key check must pass.
        validation.throwIfMapContainBlankKey(MAP_OK,"NoException", UtilsErrorCode.INPUT_ERROR);
    }

    /**
     * If map contain empty key.
     */
    @Test
    public void whenMapContainBlankKeys_ThenException() {
        // MAP_EMPTY_KEY has one empty key, "", next to a valid one, and that is enough to fail.
        Assertions.assertThatThrownBy(() -> validation.throwIfMapContainBlankKey(MAP_EMPTY_KEY,"contain empty", UtilsErrorCode.INPUT_ERROR))
                .isInstanceOf(AlrozaException.class)
                .hasMessage("contain empty")
                .hasFieldOrPropertyWithValue("errorCode", UtilsErrorCode.INPUT_ERROR)
                .hasNoCause();

        // The blank-key check also rejects a null key. Each call uses its own message, so the
        // assertion shows which call threw.
        Assertions.assertThatThrownBy(() -> validation.throwIfMapContainBlankKey(MAP_NULL_KEY,"contain null", UtilsErrorCode.INPUT_ERROR))
                .isInstanceOf(AlrozaException.class)
                .hasMessage("contain null")
                .hasFieldOrPropertyWithValue("errorCode", UtilsErrorCode.INPUT_ERROR)
                .hasNoCause();
    }

    /**
     * No exception if map not contain null key.
     */
    @Test
    public void whenMapNotContainNullKeys_ThenOk() {
        // The null-key check must pass when every key is non-null.
        validation.throwIfMapContainNullKey(MAP_OK, "NoException", UtilsErrorCode.INPUT_ERROR);
    }

    /**
     * If map contain null key.
     */
    @Test
    public void whenMapContainNullKeys_ThenException() {
        // MAP_NULL_KEY holds exactly one null key, and that is enough to trigger the failure.
        Assertions.assertThatThrownBy(() -> validation.throwIfMapContainNullKey(MAP_NULL_KEY,"contain null", UtilsErrorCode.INPUT_ERROR))
                .isInstanceOf(AlrozaException.class)
                .hasMessage("contain null")
                .hasFieldOrPropertyWithValue("errorCode", UtilsErrorCode.INPUT_ERROR)
                .hasNoCause();
    }

    /**
     * No exception when map not contain empty value.
     */
    @Test
    public void whenMapNotContainBlankValues_ThenOk() {
        // MAP_OK has only non-empty values, so the blank-value check must pass.
        validation.throwIfMapContainBlankValue(MAP_OK,"NoException", UtilsErrorCode.INPUT_ERROR);
    }

    /**
     * If map contain an empty value.
     */
    @Test
    public void whenMapContainBlankValue_ThenException() {
        // A single empty value, under key "2", makes the blank-value check fail even though the
        // other value is valid.
        Assertions.assertThatThrownBy(() -> validation.throwIfMapContainBlankValue(MAP_EMPTY_VALUE,"contain empty", UtilsErrorCode.INPUT_ERROR))
                .isInstanceOf(AlrozaException.class)
                .hasMessage("contain empty")
                .hasFieldOrPropertyWithValue("errorCode", UtilsErrorCode.INPUT_ERROR)
                .hasNoCause();

        // The blank-value check also rejects a null value, in the same way the blank-key check
        // treats null keys.
        Assertions.assertThatThrownBy(() -> validation.throwIfMapContainBlankValue(MAP_NULL_VALUE,"contain null", UtilsErrorCode.INPUT_ERROR))
                .isInstanceOf(AlrozaException.class)
                .hasMessage("contain null")
                .hasFieldOrPropertyWithValue("errorCode", UtilsErrorCode.INPUT_ERROR)
                .hasNoCause();
    }

    /**
     *No exception when map not contain null value.
     */
    @Test
    public void whenMapNotContainNullValues_ThenOk() {
        // The null-value check must pass when every value is non-null.
        validation.throwIfMapContainNullValue(MAP_OK,"NoException", UtilsErrorCode.INPUT_ERROR);
    }

    /**
     * If map contain a null value.
     */
    @Test
    public void whenMapContainNullValues_ThenException() {
        // MAP_NULL_VALUE maps key "2" to null, and that is enough to fail the null-value check.
        Assertions.assertThatThrownBy(() -> validation.throwIfMapContainNullValue(MAP_NULL_VALUE,"contain null", UtilsErrorCode.INPUT_ERROR))
                .isInstanceOf(AlrozaException.class)
                .hasMessage("contain null")
                .hasFieldOrPropertyWithValue("errorCode", UtilsErrorCode.INPUT_ERROR)
                .hasNoCause();
    }

    /**
     * No exception with a valid port .
     */
    @Test
    public void whenValidPort_ThenOk() {
        Integer port = 3555;
        // The throwing port check takes no message argument; 3555 is accepted here.
        validation.throwIfInvalidPortValue(port, UtilsErrorCode.INPUT_ERROR);
    }

    /**
     * exception with port null.
     */
    @Test
    public void whenPortNull_ThenException() {
        Integer port = null;
        // For a null port the message comes from Validator, not from the caller: "a port cannot be
        // null".
        Assertions.assertThatThrownBy(() -> validation.throwIfInvalidPortValue(port, UtilsErrorCode.INPUT_ERROR))
                .isInstanceOf(AlrozaException.class)
                .hasMessage("a port cannot be null")
                .hasFieldOrPropertyWithValue("errorCode", UtilsErrorCode.INPUT_ERROR)
                .hasNoCause();
    }

    /**
     * exception with invalid port .
     */
    @Test
    public void whenInvalidPort_ThenException() {
        // For an out-of-range port, Validator builds the message with the rejected value in
        // quotes; for example, -5 gives "This port '-5' has a wrong range value."
        Assertions.assertThatThrownBy(() -> validation.throwIfInvalidPortValue(-5, UtilsErrorCode.INPUT_ERROR))
                .isInstanceOf(AlrozaException.class)
                .hasMessage("This port '-5' has a wrong range value.")
                .hasFieldOrPropertyWithValue("errorCode", UtilsErrorCode.INPUT_ERROR)
                .hasNoCause();

        // 75555 is above the 16-bit port range. This shows only that this value is rejected, not
        // where Validator's upper bound lies.
        Assertions.assertThatThrownBy(() -> validation.throwIfInvalidPortValue(75555, UtilsErrorCode.INPUT_ERROR))
                .isInstanceOf(AlrozaException.class)
                .hasMessage("This port '75555' has a wrong range value.")
                .hasFieldOrPropertyWithValue("errorCode", UtilsErrorCode.INPUT_ERROR);

        // Zero is rejected, so the lowest accepted port is above zero.
        Assertions.assertThatThrownBy(() -> validation.throwIfInvalidPortValue(0, UtilsErrorCode.INPUT_ERROR))
                .isInstanceOf(AlrozaException.class)
                .hasMessage("This port '0' has a wrong range value.")
                .hasFieldOrPropertyWithValue("errorCode", UtilsErrorCode.INPUT_ERROR);
    }

    /**
     * True with a valid port .
     */
    @Test
    public void whenValidPort_ThenTrue() {
        Integer port = 555;
        // The boolean variant returns a result instead of throwing; 555 must give true.
        Java6Assertions.assertThat(validation.isValidPortValue(port)).isEqualTo(true);
    }

    /**
     * False with port null.
     */
    @Test
    public void whenPortNull_ThenFalse() {
        Integer port = null;
        // A null port gives false rather than an exception, unlike the throwing variant.
        Java6Assertions.assertThat(validation.isValidPortValue(port)).isEqualTo(false);
    }

    /**
     * False with invalid port .
     */
    @Test
    public void whenInvalidPort_ThenFalse() {
        // These are the same kinds of rejected values as in the throwing test (negative, 75555 and
        // zero), so both variants must agree on them.
        Java6Assertions.assertThat(validation.isValidPortValue(-55)).isEqualTo(false);
        Java6Assertions.assertThat(validation.isValidPortValue(75555)).isEqualTo(false);
        Java6Assertions.assertThat(validation.isValidPortValue(0)).isEqualTo(false);

    }

}
