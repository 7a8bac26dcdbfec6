/*
 * Spring Converter from String to OffsetDateTime, registered as a component, that hands all
 * parsing to the injected DateTime8601Parser.
 */
package org.alroza.tools.jackson.converter;

import java.time.OffsetDateTime;

import org.alroza.tools.utc.DateTime8601Parser;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.convert.converter.Converter;
import org.springframework.stereotype.Component;

@Component
public final class OffsetDateTimeConverter implements Converter<String, OffsetDateTime> {

  private final DateTime8601Parser dateTime8601Parser;


  @Autowired
  public OffsetDateTimeConverter(DateTime8601Parser dateTime8601Parser) {

    this.dateTime8601Parser = dateTime8601Parser;
  }


  @Override
  public OffsetDateTime convert(String s) {

    // The input goes to the parser unchecked, so null or malformed strings get whatever result or
    // exception the parser produces.
    return dateTime8601Parser.parseToOffsetDateTime(s);
  }
}
