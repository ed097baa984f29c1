/*
 * Parses ProtoBuf.Type messages by passing the coded stream and extension registry to the
 * message's stream constructor; AbstractParser's parseFrom methods call this and then check
 * initialization.
 */
package kotlin.metadata.internal.metadata;

import kotlin.metadata.internal.protobuf.AbstractParser;
import kotlin.metadata.internal.protobuf.CodedInputStream;
import kotlin.metadata.internal.protobuf.ExtensionRegistryLite;
import kotlin.metadata.internal.protobuf.InvalidProtocolBufferException;

final class ProtoBuf$Type$1 extends AbstractParser<ProtoBuf.Type> {
    ProtoBuf$Type$1() {
    }

    @Override // kotlin.metadata.internal.protobuf.Parser
    public ProtoBuf.Type parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return new ProtoBuf.Type(codedInputStream, extensionRegistryLite, null);
    }
}
