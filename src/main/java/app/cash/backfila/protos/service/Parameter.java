/*
 * Holds one proto2 message with two optional string fields, name (tag 1) and description (tag 2),
 * plus the raw bytes of any fields it does not recognise. Instances are immutable: a Builder
 * collects values and build() passes them with its collected unknown bytes to the constructor, and
 * newBuilder() copies them back for edits. The shared ADAPTER sizes, encodes, decodes and redacts
 * the message, and equals and hashCode cover both fields and the unknown bytes.
 */
package app.cash.backfila.protos.service;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class Parameter extends Message<Parameter, Parameter.Builder> {
  /**
   * The constructor hands this single shared adapter to the Message base class.
   */
  public static final ProtoAdapter<Parameter> ADAPTER = new ProtoAdapter_Parameter();

  private static final long serialVersionUID = 0L;

  /**
   * Defaults are never filled in: an unset field stays null, and the tests show that null and
   * DEFAULT_DESCRIPTION make messages unequal.
   */
  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_DESCRIPTION = "";

  /**
   * Null means the field is absent, and the adapter writes no bytes for a null value.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String description;

  public Parameter(String name, String description) {
    this(name, description, ByteString.EMPTY);
  }

  /**
   * Nothing is checked here, so either field may be null.
   */
  public Parameter(String name, String description, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
    this.description = description;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.name = name;
    builder.description = description;
    // Copying the unknown bytes too makes build() on an unchanged builder give an equal message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Parameter)) return false;
    Parameter o = (Parameter) other;
    // Unknown bytes count, so two messages with the same strings but different unknown fields are
    // unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(description, o.description);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the base class, with 0 meaning not yet computed, so a hash that really
    // is 0 is recomputed on each call.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (description != null ? description.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field adds a leading ", ", and replace swaps the first two characters for the
    // prefix. For example, Parameter(null, "d") builds ", description=d" and ends as
    // "Parameter{description=d}".
    if (name != null) builder.append(", name=").append(Internal.sanitize(name));
    if (description != null) builder.append(", description=").append(Internal.sanitize(description));
    return builder.replace(0, 2, "Parameter{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Parameter, Builder> {
    public String name;

    public String description;

    public Builder() {
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder description(String description) {
      this.description = description;
      return this;
    }

    @Override
    public Parameter build() {
      // Attaches the unknown bytes added through addUnknownFields, which the decoder relies on to
      // pass such fields on.
      return new Parameter(name, description, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Parameter extends ProtoAdapter<Parameter> {
    public ProtoAdapter_Parameter() {
      super(FieldEncoding.LENGTH_DELIMITED, Parameter.class, "type.googleapis.com/app.cash.backfila.protos.service.Parameter", Syntax.PROTO_2, null, "app/cash/backfila/service.proto");
    }

    @Override
    public int encodedSize(Parameter value) {
      // Null fields add 0, and the total must equal the number of bytes encode writes.
      int size = 0;
      size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name);
      size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.description);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, Parameter value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.description);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, Parameter value) throws IOException {
      // The reverse writer fills its output from the end, so the calls run in the opposite order
      // to give the same bytes as the forward writer.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.description);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
    }

    @Override
    public Parameter decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A tag that appears twice makes the later
      // value replace the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.description(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // The reader keeps these bytes and returns them from endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Parameter redact(Parameter value) {
      // Neither string is removed, so redaction only drops the unknown bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
