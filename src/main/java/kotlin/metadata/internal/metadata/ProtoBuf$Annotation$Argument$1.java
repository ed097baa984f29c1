/*
 * Parses ProtoBuf.Annotation.Argument messages by handing the coded input stream and extension
 * registry to the message's stream constructor; AbstractParser's parseFrom variants call this and
 * then check that the result is initialized.
 */
package kotlin.metadata.internal.metadata;

import kotlin.metadata.internal.protobuf.AbstractParser;
import kotlin.metadata.internal.protobuf.CodedInputStream;
import kotlin.metadata.internal.protobuf.ExtensionRegistryLite;
import kotlin.metadata.internal.protobuf.InvalidProtocolBufferException;

final class ProtoBuf$Annotation$Argument$1 extends AbstractParser<ProtoBuf.Annotation.Argument> {
    ProtoBuf$Annotation$Argument$1() {
    }

    @Override // kotlin.metadata.internal.protobuf.Parser
    public ProtoBuf.Annotation.Argument parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return new ProtoBuf.Annotation.Argument(codedInputStream, extensionRegistryLite, null);
    }
}
