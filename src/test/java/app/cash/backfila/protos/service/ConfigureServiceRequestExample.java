/*
 * Shows one round trip for a request with two backfills. The second backfill sets only name and
 * delete_by, so its other fields stay null and are left out of the printed text.
 */
package app.cash.backfila.protos.service;

import java.io.IOException;
import java.util.Arrays;

/**
 * Builds a request, encodes it, decodes the bytes back and prints what it gets. Run it with
 * {@code mvn -B -q test-compile exec:java}.
 */
public final class ConfigureServiceRequestExample {
  public static void main(String[] args) throws IOException {
    ConfigureServiceRequest request = new ConfigureServiceRequest.Builder()
        .backfills(Arrays.asList(
            new ConfigureServiceRequest.BackfillData.Builder()
                .name("ResendReceipts")
                .description("Sends the receipts again")
                .parameters(Arrays.asList(
                    new Parameter("since", "First day to resend"),
                    new Parameter("dry_run", "Only count the receipts")))
                .requires_approval(true)
                .build(),
            new ConfigureServiceRequest.BackfillData.Builder()
                .name("DeleteStaleTokens")
                .delete_by(1798761600L)
                .build()))
        .connector_type("HTTP")
        .slack_channel("#backfills")
        .build();

    byte[] bytes = ConfigureServiceRequest.ADAPTER.encode(request);
    System.out.println("encoded: " + bytes.length + " bytes");

    ConfigureServiceRequest decoded = ConfigureServiceRequest.ADAPTER.decode(bytes);
    System.out.println("decoded: " + decoded);
    // This prints true, because the built request has no unknown fields and every set field comes
    // back unchanged.
    System.out.println("equal to the one built: " + decoded.equals(request));
    // With no unknown bytes to drop and no fields removed, the redacted request prints the same as
    // the decoded one.
    System.out.println("redacted: " + ConfigureServiceRequest.ADAPTER.redact(decoded));
  }
}
