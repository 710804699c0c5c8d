/*
 * Models the request a service sends to configure itself: a list of backfill descriptions plus
 * connector, channel and variant strings, with one nested message per backfill. Each of the two
 * message types has an immutable value class, a mutable Builder and a private ProtoAdapter that
 * sizes, encodes, decodes and redacts it. Decoding fills a Builder tag by tag and then calls
 * build, which copies the lists into unmodifiable form. newBuilder goes the other way and hands
 * back editable copies. The outer adapter passes each backfill entry to the nested adapter, and
 * both types keep unknown tags as raw bytes that are written back when encoding.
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
import java.util.List;

import okio.ByteString;

/**
 * All fields are final and the list field holds an unmodifiable copy, so a built instance does not
 * change after construction.
 */
public final class ConfigureServiceRequest extends Message<ConfigureServiceRequest, ConfigureServiceRequest.Builder> {
  /**
   * The constructor passes this adapter to the Message base class, which uses it to encode the
   * message.
   */
  public static final ProtoAdapter<ConfigureServiceRequest> ADAPTER = new ProtoAdapter_ConfigureServiceRequest();

  private static final long serialVersionUID = 0L;

  /**
   * None of the DEFAULT_ constants is applied in this file, because the constructor stores
   * whatever it is given. A field absent from the input therefore stays null rather than becoming
   * the empty string, and callers that want the default must substitute it themselves.
   */
  public static final String DEFAULT_CONNECTOR_TYPE = "";

  public static final String DEFAULT_CONNECTOR_EXTRA_DATA = "";

  public static final String DEFAULT_SLACK_CHANNEL = "";

  public static final String DEFAULT_VARIANT = "";

  /**
   * Each entry travels as a separate tag-1 record on the wire. After construction this list is
   * never null: an absent field becomes an empty list.
   */
  @WireField(
      tag = 1,
      adapter = "app.cash.backfila.protos.service.ConfigureServiceRequest$BackfillData#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<BackfillData> backfills;

  /**
   * The connector key that this service should be configured to use
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String connector_type;

  /**
   * As with the other string fields, null means the field was not set, and the adapter then leaves
   * it out when encoding.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String connector_extra_data;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String slack_channel;

  /**
   * The variant being configured
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String variant;

  /**
   * Convenience form for a message with no unknown fields; it passes an empty byte string to the
   * full constructor.
   */
  public ConfigureServiceRequest(List<BackfillData> backfills, String connector_type, String connector_extra_data, String slack_channel, String variant) {
    this(backfills, connector_type, connector_extra_data, slack_channel, variant, ByteString.EMPTY);
  }

  public ConfigureServiceRequest(List<BackfillData> backfills, String connector_type, String connector_extra_data, String slack_channel, String variant, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The list is copied into an unmodifiable list. Later changes to the list passed in, or to the
    // builder that supplied it, therefore do not reach this message.
    this.backfills = Internal.immutableCopyOf("backfills", backfills);
    this.connector_type = connector_type;
    this.connector_extra_data = connector_extra_data;
    this.slack_channel = slack_channel;
    this.variant = variant;
  }

  @Override
  public Builder newBuilder() {
    // Returns an editable copy. The list is copied again into a mutable list and the unknown bytes
    // are carried over, so a decode, edit and rebuild cycle keeps fields this code does not
    // recognise.
    Builder builder = new Builder();
    builder.backfills = Internal.copyOf(backfills);
    builder.connector_type = connector_type;
    builder.connector_extra_data = connector_extra_data;
    builder.slack_channel = slack_channel;
    builder.variant = variant;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ConfigureServiceRequest)) return false;
    ConfigureServiceRequest o = (ConfigureServiceRequest) other;
    // Unknown fields take part in equality. Two messages with identical known fields but different
    // unrecognised bytes are therefore not equal. Internal.equals treats two nulls as equal and a
    // null as unequal to any string.
    return unknownFields().equals(o.unknownFields())
        && backfills.equals(o.backfills)
        && Internal.equals(connector_type, o.connector_type)
        && Internal.equals(connector_extra_data, o.connector_extra_data)
        && Internal.equals(slack_channel, o.slack_channel)
        && Internal.equals(variant, o.variant);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the base-class field, where zero means not yet computed. A message
    // whose computed hash is exactly zero is recomputed on every call, which gives the same answer
    // each time. Each step multiplies the running value by 37 and adds the next field's hash, and
    // a null counts as 0.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + backfills.hashCode();
      result = result * 37 + (connector_type != null ? connector_type.hashCode() : 0);
      result = result * 37 + (connector_extra_data != null ? connector_extra_data.hashCode() : 0);
      result = result * 37 + (slack_channel != null ? slack_channel.hashCode() : 0);
      result = result * 37 + (variant != null ? variant.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", ", and the replace at the end swaps those
    // first two characters for the type name and an opening brace. For example, with only variant
    // "a" set, ", variant=a" becomes "ConfigureServiceRequest{variant=a}". With nothing set, the
    // replace on the empty buffer yields "ConfigureServiceRequest{}".
    StringBuilder builder = new StringBuilder();
    // An empty list is omitted just like a null string, so the output cannot show the difference
    // between an empty list and an unset one.
    if (!backfills.isEmpty()) builder.append(", backfills=").append(backfills);
    if (connector_type != null) builder.append(", connector_type=").append(Internal.sanitize(connector_type));
    if (connector_extra_data != null) builder.append(", connector_extra_data=").append(Internal.sanitize(connector_extra_data));
    if (slack_channel != null) builder.append(", slack_channel=").append(Internal.sanitize(slack_channel));
    if (variant != null) builder.append(", variant=").append(Internal.sanitize(variant));
    return builder.replace(0, 2, "ConfigureServiceRequest{").append('}').toString();
  }

  /**
   * Holds public, nullable fields. Nothing is validated until build, except the null-element check
   * in the list setter.
   */
  public static final class Builder extends Message.Builder<ConfigureServiceRequest, Builder> {
    public List<BackfillData> backfills;

    public String connector_type;

    public String connector_extra_data;

    public String slack_channel;

    public String variant;

    public Builder() {
      // Starts with an empty mutable list so that the adapter's decode loop can append entries
      // with add, without calling the setter.
      backfills = Internal.newMutableList();
    }

    public Builder backfills(List<BackfillData> backfills) {
      // The caller's list itself is stored, not a copy, after null elements are rejected. Changes
      // the caller makes to that list before build will therefore appear in the built message.
      Internal.checkElementsNotNull(backfills);
      this.backfills = backfills;
      return this;
    }

    /**
     * The connector key that this service should be configured to use
     */
    public Builder connector_type(String connector_type) {
      this.connector_type = connector_type;
      return this;
    }

    public Builder connector_extra_data(String connector_extra_data) {
      this.connector_extra_data = connector_extra_data;
      return this;
    }

    public Builder slack_channel(String slack_channel) {
      this.slack_channel = slack_channel;
      return this;
    }

    /**
     * The variant being configured
     */
    public Builder variant(String variant) {
      this.variant = variant;
      return this;
    }

    @Override
    public ConfigureServiceRequest build() {
      // Passes the unknown-field bytes collected so far. The constructor then makes the
      // unmodifiable copy of the list.
      return new ConfigureServiceRequest(backfills, connector_type, connector_extra_data, slack_channel, variant, super.buildUnknownFields());
    }
  }

  /**
   * Describes one backfill. The outer adapter writes each instance as a length-delimited entry
   * under tag 1.
   */
  public static final class BackfillData extends Message<BackfillData, BackfillData.Builder> {
    public static final ProtoAdapter<BackfillData> ADAPTER = new ProtoAdapter_BackfillData();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_NAME = "";

    public static final String DEFAULT_DESCRIPTION = "";

    public static final String DEFAULT_TYPE_PROVIDED = "";

    public static final String DEFAULT_TYPE_CONSUMED = "";

    /**
     * The field this default belongs to is a Boolean and has three states: null for unset, true or
     * false. The constant false is not applied in this file.
     */
    public static final Boolean DEFAULT_REQUIRES_APPROVAL = false;

    public static final Long DEFAULT_DELETE_BY = 0L;

    public static final String DEFAULT_UNIT = "";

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

    @WireField(
        tag = 3,
        adapter = "app.cash.backfila.protos.service.Parameter#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<Parameter> parameters;

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String type_provided;

    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String type_consumed;

    @WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean requires_approval;

    /**
     * The field holds an unsigned 64-bit value in a signed Long. Values of 2^63 or more come out
     * negative; for example, 2^63 is read as Long.MIN_VALUE.
     */
    @WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long delete_by;

    @WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String unit;

    public BackfillData(String name, String description, List<Parameter> parameters, String type_provided, String type_consumed, Boolean requires_approval, Long delete_by, String unit) {
      this(name, description, parameters, type_provided, type_consumed, requires_approval, delete_by, unit, ByteString.EMPTY);
    }

    public BackfillData(String name, String description, List<Parameter> parameters, String type_provided, String type_consumed, Boolean requires_approval, Long delete_by, String unit, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.name = name;
      this.description = description;
      // As in the outer message, the parameter list becomes an unmodifiable copy, and it is never
      // null afterwards.
      this.parameters = Internal.immutableCopyOf("parameters", parameters);
      this.type_provided = type_provided;
      this.type_consumed = type_consumed;
      this.requires_approval = requires_approval;
      this.delete_by = delete_by;
      this.unit = unit;
    }

    @Override
    public Builder newBuilder() {
      // Same copy pattern as the outer newBuilder: the parameters go into a fresh mutable list and
      // the unknown bytes are carried along.
      Builder builder = new Builder();
      builder.name = name;
      builder.description = description;
      builder.parameters = Internal.copyOf(parameters);
      builder.type_provided = type_provided;
      builder.type_consumed = type_consumed;
      builder.requires_approval = requires_approval;
      builder.delete_by = delete_by;
      builder.unit = unit;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof BackfillData)) return false;
      BackfillData o = (BackfillData) other;
      // Unknown bytes are compared first, so messages that differ only in unrecognised fields are
      // unequal.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(name, o.name)
          && Internal.equals(description, o.description)
          && parameters.equals(o.parameters)
          && Internal.equals(type_provided, o.type_provided)
          && Internal.equals(type_consumed, o.type_consumed)
          && Internal.equals(requires_approval, o.requires_approval)
          && Internal.equals(delete_by, o.delete_by)
          && Internal.equals(unit, o.unit);
    }

    @Override
    public int hashCode() {
      // Same cached scheme as the outer hashCode, with 37 as the multiplier. Here the list's hash
      // sits third, matching its position among the fields.
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (name != null ? name.hashCode() : 0);
        result = result * 37 + (description != null ? description.hashCode() : 0);
        result = result * 37 + parameters.hashCode();
        result = result * 37 + (type_provided != null ? type_provided.hashCode() : 0);
        result = result * 37 + (type_consumed != null ? type_consumed.hashCode() : 0);
        result = result * 37 + (requires_approval != null ? requires_approval.hashCode() : 0);
        result = result * 37 + (delete_by != null ? delete_by.hashCode() : 0);
        result = result * 37 + (unit != null ? unit.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      // Same ", " then replace technique as the outer toString. The Boolean and Long fields are
      // appended directly, without sanitizing.
      StringBuilder builder = new StringBuilder();
      if (name != null) builder.append(", name=").append(Internal.sanitize(name));
      if (description != null) builder.append(", description=").append(Internal.sanitize(description));
      if (!parameters.isEmpty()) builder.append(", parameters=").append(parameters);
      if (type_provided != null) builder.append(", type_provided=").append(Internal.sanitize(type_provided));
      if (type_consumed != null) builder.append(", type_consumed=").append(Internal.sanitize(type_consumed));
      if (requires_approval != null) builder.append(", requires_approval=").append(requires_approval);
      if (delete_by != null) builder.append(", delete_by=").append(delete_by);
      if (unit != null) builder.append(", unit=").append(Internal.sanitize(unit));
      return builder.replace(0, 2, "BackfillData{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<BackfillData, Builder> {
      public String name;

      public String description;

      public List<Parameter> parameters;

      public String type_provided;

      public String type_consumed;

      public Boolean requires_approval;

      public Long delete_by;

      public String unit;

      public Builder() {
        // An empty mutable list lets decode append parameters one record at a time.
        parameters = Internal.newMutableList();
      }

      public Builder name(String name) {
        this.name = name;
        return this;
      }

      public Builder description(String description) {
        this.description = description;
        return this;
      }

      public Builder parameters(List<Parameter> parameters) {
        // As with the outer setter, the list is checked for null elements and then stored by
        // reference.
        Internal.checkElementsNotNull(parameters);
        this.parameters = parameters;
        return this;
      }

      public Builder type_provided(String type_provided) {
        this.type_provided = type_provided;
        return this;
      }

      public Builder type_consumed(String type_consumed) {
        this.type_consumed = type_consumed;
        return this;
      }

      public Builder requires_approval(Boolean requires_approval) {
        this.requires_approval = requires_approval;
        return this;
      }

      public Builder delete_by(Long delete_by) {
        this.delete_by = delete_by;
        return this;
      }

      public Builder unit(String unit) {
        this.unit = unit;
        return this;
      }

      @Override
      public BackfillData build() {
        // Builds a new message from the builder's current values plus the unknown bytes gathered
        // so far.
        return new BackfillData(name, description, parameters, type_provided, type_consumed, requires_approval, delete_by, unit, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_BackfillData extends ProtoAdapter<BackfillData> {
      public ProtoAdapter_BackfillData() {
        // The arguments are the length-delimited wire type, the type URL used when the message is
        // packed into Any, proto2 syntax, no identity value, and the .proto path the type comes
        // from.
        super(FieldEncoding.LENGTH_DELIMITED, BackfillData.class, "type.googleapis.com/app.cash.backfila.protos.service.ConfigureServiceRequest.BackfillData", Syntax.PROTO_2, null, "app/cash/backfila/service.proto");
      }

      @Override
      public int encodedSize(BackfillData value) {
        // The sum mirrors encode field for field. Null fields add zero bytes. For example, name
        // "ab" alone gives 1 key byte, 1 length byte and 2 data bytes, for 4 in total.
        int size = 0;
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name);
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.description);
        // The repeated adapter adds a key, a length prefix and the element's own size for each
        // parameter, so an empty list adds nothing.
        size += Parameter.ADAPTER.asRepeated().encodedSizeWithTag(3, value.parameters);
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.type_provided);
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.type_consumed);
        size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.requires_approval);
        size += ProtoAdapter.UINT64.encodedSizeWithTag(7, value.delete_by);
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.unit);
        size += value.unknownFields().size();
        return size;
      }

      @Override
      public void encode(ProtoWriter writer, BackfillData value) throws IOException {
        // Fields are written in ascending tag order, and the preserved unknown bytes are appended
        // last.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.description);
        Parameter.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.parameters);
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.type_provided);
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.type_consumed);
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.requires_approval);
        ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.delete_by);
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.unit);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public void encode(ReverseProtoWriter writer, BackfillData value) throws IOException {
        // ReverseProtoWriter fills its buffer from the end backwards. Writing the unknown bytes
        // first and then tags from 8 down to 1 therefore produces the same byte order as the
        // forward encode.
        writer.writeBytes(value.unknownFields());
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.unit);
        ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.delete_by);
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.requires_approval);
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.type_consumed);
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.type_provided);
        Parameter.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.parameters);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.description);
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
      }

      @Override
      public BackfillData decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        // The token from beginMessage must be passed to endMessageAndGetUnknownFields once nextTag
        // returns -1 at the end of this message. The pairing limits reading to this message's
        // bytes.
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // Singular fields go through their setters, so a later occurrence overwrites an
            // earlier one and the last value on the wire wins.
            case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.description(ProtoAdapter.STRING.decode(reader)); break;
            // Tag 3 appends instead, so each parameter record adds one element in wire order.
            case 3: builder.parameters.add(Parameter.ADAPTER.decode(reader)); break;
            case 4: builder.type_provided(ProtoAdapter.STRING.decode(reader)); break;
            case 5: builder.type_consumed(ProtoAdapter.STRING.decode(reader)); break;
            case 6: builder.requires_approval(ProtoAdapter.BOOL.decode(reader)); break;
            case 7: builder.delete_by(ProtoAdapter.UINT64.decode(reader)); break;
            case 8: builder.unit(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              // Unrecognised tags are read and buffered by the reader rather than dropped. They
              // are attached to the builder after the loop, so they survive re-encoding.
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public BackfillData redact(BackfillData value) {
        // Redaction works on a copy. Each parameter is replaced by its redacted form, the unknown
        // bytes are dropped, and the other fields stay unchanged because none is marked as
        // redacted.
        Builder builder = value.newBuilder();
        Internal.redactElements(builder.parameters, Parameter.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  private static final class ProtoAdapter_ConfigureServiceRequest extends ProtoAdapter<ConfigureServiceRequest> {
    public ProtoAdapter_ConfigureServiceRequest() {
      // Same constructor arguments as the nested adapter, but with the outer type's class and type
      // URL.
      super(FieldEncoding.LENGTH_DELIMITED, ConfigureServiceRequest.class, "type.googleapis.com/app.cash.backfila.protos.service.ConfigureServiceRequest", Syntax.PROTO_2, null, "app/cash/backfila/service.proto");
    }

    @Override
    public int encodedSize(ConfigureServiceRequest value) {
      int size = 0;
      // Each backfill contributes a key, a length prefix and BackfillData.ADAPTER's encodedSize
      // for that entry.
      size += BackfillData.ADAPTER.asRepeated().encodedSizeWithTag(1, value.backfills);
      size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.connector_type);
      size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.connector_extra_data);
      size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.slack_channel);
      size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.variant);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, ConfigureServiceRequest value) throws IOException {
      // Entries are written first, under tag 1, followed by the strings in tag order and then the
      // unknown bytes.
      BackfillData.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.backfills);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.connector_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.connector_extra_data);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.slack_channel);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.variant);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, ConfigureServiceRequest value) throws IOException {
      // The reverse writer needs the mirror order: unknown bytes, then tags 5 down to 1, so the
      // final bytes match the forward encoder.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.variant);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.slack_channel);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.connector_extra_data);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.connector_type);
      BackfillData.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.backfills);
    }

    @Override
    public ConfigureServiceRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record is decoded by the nested adapter and appended, so entry order
          // follows the wire.
          case 1: builder.backfills.add(BackfillData.ADAPTER.decode(reader)); break;
          case 2: builder.connector_type(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.connector_extra_data(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.slack_channel(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.variant(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Unknown tags buffered during the loop are attached before build, keeping them for
      // re-encoding and for equality checks.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ConfigureServiceRequest redact(ConfigureServiceRequest value) {
      Builder builder = value.newBuilder();
      // Every backfill entry is passed through the nested redact, which in turn redacts its
      // parameters. The unknown bytes are then cleared and the strings are kept as they are.
      Internal.redactElements(builder.backfills, BackfillData.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
