/*
 * Parser for ProtoBuf.TypeTable: parsePartialFrom reads the message from the stream with the given
 * extension registry, and AbstractParser provides the whole-message parse methods that check
 * initialization.
 */
package kotlin.metadata.internal.metadata;

import kotlin.metadata.internal.protobuf.AbstractParser;
import kotlin.metadata.internal.protobuf.CodedInputStream;
import kotlin.metadata.internal.protobuf.ExtensionRegistryLite;
import kotlin.metadata.internal.protobuf.InvalidProtocolBufferException;

final class ProtoBuf$TypeTable$1 extends AbstractParser<ProtoBuf.TypeTable> {
    ProtoBuf$TypeTable$1() {
    }

    @Override // kotlin.metadata.internal.protobuf.Parser
    public ProtoBuf.TypeTable parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return new ProtoBuf.TypeTable(codedInputStream, extensionRegistryLite, null);
    }
}
