package org.alroza.tools.jackson.converter;

import java.time.OffsetDateTime;

import org.alroza.tools.utc.DateTime8601Parser;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.convert.converter.Converter;
import org.springframework.stereotype.Component;

@Component
public final class OffsetDateTimeConverter implements Converter<String, OffsetDateTime> {

  private final DateTime8601Parser offsetDateTimePassing;


  @Autowired
  public OffsetDateTimeConverter(DateTime8601Parser offsetDateTimePassing) {

    this.offsetDateTimePassing = offsetDateTimePassing;
  }


  @Override
  public OffsetDateTime convert(String s) {

    return offsetDateTimePassing.parseToOffsetDateTime(s);
  }
}
