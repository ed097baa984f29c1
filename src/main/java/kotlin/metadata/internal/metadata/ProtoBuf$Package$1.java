/*
 * Parser for ProtoBuf.Package: parsePartialFrom constructs the message from the stream and
 * extension registry, and AbstractParser adds the whole-message parse methods with an
 * initialization check.
 */
package kotlin.metadata.internal.metadata;

import kotlin.metadata.internal.protobuf.AbstractParser;
import kotlin.metadata.internal.protobuf.CodedInputStream;
import kotlin.metadata.internal.protobuf.ExtensionRegistryLite;
import kotlin.metadata.internal.protobuf.InvalidProtocolBufferException;

final class ProtoBuf$Package$1 extends AbstractParser<ProtoBuf.Package> {
    ProtoBuf$Package$1() {
    }

    @Override // kotlin.metadata.internal.protobuf.Parser
    public ProtoBuf.Package parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return new ProtoBuf.Package(codedInputStream, extensionRegistryLite, null);
    }
}
