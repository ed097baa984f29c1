/*
 * Parses ProtoBuf.EnumEntry messages by giving the coded input stream and extension registry to
 * the message's stream constructor; AbstractParser's parseFrom methods call this and then check
 * initialization.
 */
package kotlin.metadata.internal.metadata;

import kotlin.metadata.internal.protobuf.AbstractParser;
import kotlin.metadata.internal.protobuf.CodedInputStream;
import kotlin.metadata.internal.protobuf.ExtensionRegistryLite;
import kotlin.metadata.internal.protobuf.InvalidProtocolBufferException;

final class ProtoBuf$EnumEntry$1 extends AbstractParser<ProtoBuf.EnumEntry> {
    ProtoBuf$EnumEntry$1() {
    }

    @Override // kotlin.metadata.internal.protobuf.Parser
    public ProtoBuf.EnumEntry parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return new ProtoBuf.EnumEntry(codedInputStream, extensionRegistryLite, null);
    }
}
