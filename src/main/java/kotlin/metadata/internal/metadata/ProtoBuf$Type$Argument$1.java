/*
 * Produces ProtoBuf.Type.Argument messages from a CodedInputStream through the nested message's
 * stream constructor, with the extension registry passed along; AbstractParser builds its checked
 * parse methods on top.
 */
package kotlin.metadata.internal.metadata;

import kotlin.metadata.internal.protobuf.AbstractParser;
import kotlin.metadata.internal.protobuf.CodedInputStream;
import kotlin.metadata.internal.protobuf.ExtensionRegistryLite;
import kotlin.metadata.internal.protobuf.InvalidProtocolBufferException;

final class ProtoBuf$Type$Argument$1 extends AbstractParser<ProtoBuf.Type.Argument> {
    ProtoBuf$Type$Argument$1() {
    }

    @Override // kotlin.metadata.internal.protobuf.Parser
    public ProtoBuf.Type.Argument parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return new ProtoBuf.Type.Argument(codedInputStream, extensionRegistryLite, null);
    }
}
