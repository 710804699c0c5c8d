/*
 * Tests ConfigureServiceRequest and its nested BackfillData and Parameter messages with JUnit:
 * building, round trips, size, redaction, equality, hashing, printing and the handling of unknown
 * fields. fullBuilder supplies a request with every field set, and WITH_UNKNOWN supplies
 * hand-written bytes with unknown fields at all three nesting levels. The last tests check that
 * forward and reverse writers agree, that messages keep their own copies of lists, and that null
 * list elements are refused.
 */
package app.cash.backfila.protos.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import app.cash.backfila.protos.service.ConfigureServiceRequest.BackfillData;
import com.squareup.wire.ProtoWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import okio.Buffer;
import okio.ByteString;
import org.junit.Test;

public final class ConfigureServiceRequestTest {
  /**
   * Returns a new builder on each call, so a test may change it (variant, backfills) without
   * affecting the others. Long.MIN_VALUE checks that the extreme value survives encoding.
   */
  private static ConfigureServiceRequest.Builder fullBuilder() {
    return new ConfigureServiceRequest.Builder()
        .backfills(Arrays.asList(
            new BackfillData.Builder()
                .name("one").description("first")
                .parameters(Arrays.asList(new Parameter("a", "alpha"), new Parameter("b", "beta")))
                .type_provided("In").type_consumed("Out").requires_approval(true)
                .delete_by(Long.MIN_VALUE).unit("rows")
                .build(),
            new BackfillData.Builder().name("two").build()))
        .connector_type("HTTP").connector_extra_data("{}").slack_channel("#team").variant("blue");
  }

  // A backfill "a" holding a parameter "p" that carries unknown tag 3, the backfill itself
  // carrying unknown tag 9; then connector_type "b" and "c", and unknown tag 15 in the request.
  private static final ByteString WITH_UNKNOWN =
      ByteString.decodeHex("0a0c0a01611a050a0170180148051201621201637a017a");

  @Test public void build() {
    ConfigureServiceRequest request = fullBuilder().build();
    assertEquals(2, request.backfills.size());
    assertEquals(Arrays.asList(new Parameter("a", "alpha"), new Parameter("b", "beta")),
        request.backfills.get(0).parameters);
    assertEquals("HTTP", request.connector_type);
    assertEquals("{}", request.connector_extra_data);
    assertEquals("#team", request.slack_channel);
    assertEquals("blue", request.variant);
  }

  @Test public void encodeAndDecode() throws IOException {
    ConfigureServiceRequest request = fullBuilder().build();
    byte[] bytes = ConfigureServiceRequest.ADAPTER.encode(request);
    // The size the adapter computes must match the bytes it actually writes.
    assertEquals(bytes.length, ConfigureServiceRequest.ADAPTER.encodedSize(request));
    ConfigureServiceRequest decoded = ConfigureServiceRequest.ADAPTER.decode(bytes);
    assertEquals(request, decoded);
    assertEquals("b", decoded.backfills.get(0).parameters.get(1).name);
    assertEquals(Long.MIN_VALUE, (long) decoded.backfills.get(0).delete_by);
  }

  @Test public void redactDropsUnknownFieldsAtEveryLevelAndKeepsTheRest() throws IOException {
    ConfigureServiceRequest full = fullBuilder().build();
    // The full request has no unknown fields and nothing is removed by redaction, so the result is
    // equal.
    assertEquals(full, ConfigureServiceRequest.ADAPTER.redact(full));
    ConfigureServiceRequest expected = new ConfigureServiceRequest.Builder()
        .backfills(Arrays.asList(new BackfillData.Builder()
            .name("a").parameters(Arrays.asList(new Parameter.Builder().name("p").build())).build()))
        .connector_type("c")
        .build();
    // Redacting the decoded bytes drops the unknown fields at every level. connector_type keeps
    // "c" because the later value won during decoding.
    assertEquals(expected, ConfigureServiceRequest.ADAPTER.redact(
        ConfigureServiceRequest.ADAPTER.decode(WITH_UNKNOWN)));
  }

  @Test public void compare() {
    ConfigureServiceRequest request = fullBuilder().build();
    ConfigureServiceRequest same = fullBuilder().build();
    assertEquals(request, same);
    assertEquals(request.hashCode(), same.hashCode());
    assertNotEquals(request, fullBuilder().variant("green").build());
    // Unknown bytes alone are enough to make the messages unequal.
    assertNotEquals(request,
        request.newBuilder().addUnknownFields(ByteString.decodeHex("7a017a")).build());
    BackfillData unset = new BackfillData.Builder().build();
    // A field left null differs from the same field set explicitly to its default value.
    assertNotEquals(unset,
        unset.newBuilder().requires_approval(BackfillData.DEFAULT_REQUIRES_APPROVAL).build());
    assertNotEquals(new Parameter("a", null), new Parameter("a", Parameter.DEFAULT_DESCRIPTION));
  }

  @Test public void print() {
    // With no fields set, only the type name and the braces remain.
    assertEquals("ConfigureServiceRequest{}", new ConfigureServiceRequest.Builder().build().toString());
    ConfigureServiceRequest request = new ConfigureServiceRequest.Builder()
        .backfills(Arrays.asList(new BackfillData.Builder()
            .name("a").parameters(Arrays.asList(new Parameter(null, "d"))).delete_by(7L).build()))
        .variant("v")
        .build();
    // Null fields are left out at every level, including a null parameter name.
    assertEquals("ConfigureServiceRequest{backfills=[BackfillData{name=a, "
        + "parameters=[Parameter{description=d}], delete_by=7}], variant=v}", request.toString());
  }

  @Test public void unknownFieldsArePassedOnAndALaterScalarWins() throws IOException {
    ConfigureServiceRequest decoded = ConfigureServiceRequest.ADAPTER.decode(WITH_UNKNOWN);
    assertEquals("c", decoded.connector_type);
    assertEquals(ByteString.decodeHex("7a017a"), decoded.unknownFields());
    assertEquals(ByteString.decodeHex("4805"), decoded.backfills.get(0).unknownFields());
    assertEquals(ByteString.decodeHex("1801"), decoded.backfills.get(0).parameters.get(0).unknownFields());
    // The unknown bytes are written back at each level, but connector_type is written once with
    // the kept "c", so the output is shorter than WITH_UNKNOWN.
    assertEquals(ByteString.decodeHex("0a0c0a01611a050a0170180148051201637a017a"),
        ConfigureServiceRequest.ADAPTER.encodeByteString(decoded));
  }

  @Test public void forwardAndReverseWritersGiveTheSameBytes() throws IOException {
    // The forward writer sizes each nested message first, so unknown fields at every level count.
    ConfigureServiceRequest withUnknown = ConfigureServiceRequest.ADAPTER.decode(WITH_UNKNOWN);
    // Mixes plain backfills with one that carries nested unknown fields, so both writers must
    // count those bytes in each nested length.
    List<BackfillData> backfills = new ArrayList<>(fullBuilder().build().backfills);
    backfills.addAll(withUnknown.backfills);
    ConfigureServiceRequest request = fullBuilder().backfills(backfills)
        .addUnknownFields(withUnknown.unknownFields()).build();
    Buffer buffer = new Buffer();
    ConfigureServiceRequest.ADAPTER.encode(new ProtoWriter(buffer), request);
    // Compares the byte array from ADAPTER.encode with the output of an explicit forward
    // ProtoWriter.
    assertArrayEquals(ConfigureServiceRequest.ADAPTER.encode(request), buffer.readByteArray());
  }

  @Test public void messagesKeepTheirOwnCopiesAndRefuseNullElements() {
    List<BackfillData> backfills = new ArrayList<>(fullBuilder().build().backfills);
    // The constructor keeps its own copy, so clearing the caller's list afterwards leaves two
    // backfills.
    ConfigureServiceRequest request = new ConfigureServiceRequest(backfills, null, null, null, null);
    backfills.clear();
    assertEquals(2, request.backfills.size());
    // The builder gets a separate list, so changing it leaves the request as it was.
    ConfigureServiceRequest.Builder builder = request.newBuilder();
    builder.backfills.clear();
    builder.backfills.add(new BackfillData.Builder().build());
    assertEquals(fullBuilder().build().backfills, request.backfills);

    // The list setters reject a null element at once.
    assertThrows(NullPointerException.class,
        () -> new ConfigureServiceRequest.Builder().backfills(Arrays.asList((BackfillData) null)));
    assertThrows(NullPointerException.class,
        () -> new BackfillData.Builder().parameters(Arrays.asList((Parameter) null)));
    // Adding to the public list skips the setter check, so the null is caught only in build, and
    // as a different exception.
    builder.backfills.add(null);
    assertThrows(IllegalArgumentException.class, builder::build);
    BackfillData.Builder backfill = new BackfillData.Builder();
    backfill.parameters.add(null);
    assertThrows(IllegalArgumentException.class, backfill::build);
  }
}
