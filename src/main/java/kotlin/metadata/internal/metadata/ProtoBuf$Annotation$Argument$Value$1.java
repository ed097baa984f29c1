/*
 * Reads a ProtoBuf.Annotation.Argument.Value from a CodedInputStream by invoking the message's
 * stream constructor with the extension registry, returning a possibly partial message that
 * AbstractParser's full-parse methods verify afterwards.
 */
package kotlin.metadata.internal.metadata;

import kotlin.metadata.internal.protobuf.AbstractParser;
import kotlin.metadata.internal.protobuf.CodedInputStream;
import kotlin.metadata.internal.protobuf.ExtensionRegistryLite;
import kotlin.metadata.internal.protobuf.InvalidProtocolBufferException;

final class ProtoBuf$Annotation$Argument$Value$1 extends AbstractParser<ProtoBuf.Annotation.Argument.Value> {
    ProtoBuf$Annotation$Argument$Value$1() {
    }

    @Override // kotlin.metadata.internal.protobuf.Parser
    public ProtoBuf.Annotation.Argument.Value parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return new ProtoBuf.Annotation.Argument.Value(codedInputStream, extensionRegistryLite, null);
    }
}
