/*
 * Reads ProtoBuf.QualifiedNameTable.QualifiedName entries from a CodedInputStream by invoking the
 * nested message's stream constructor with the extension registry; AbstractParser's full-parse
 * helpers call this partial parse and then verify the message.
 */
package kotlin.metadata.internal.metadata;

import kotlin.metadata.internal.protobuf.AbstractParser;
import kotlin.metadata.internal.protobuf.CodedInputStream;
import kotlin.metadata.internal.protobuf.ExtensionRegistryLite;
import kotlin.metadata.internal.protobuf.InvalidProtocolBufferException;

final class ProtoBuf$QualifiedNameTable$QualifiedName$1 extends AbstractParser<ProtoBuf.QualifiedNameTable.QualifiedName> {
    ProtoBuf$QualifiedNameTable$QualifiedName$1() {
    }

    @Override // kotlin.metadata.internal.protobuf.Parser
    public ProtoBuf.QualifiedNameTable.QualifiedName parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return new ProtoBuf.QualifiedNameTable.QualifiedName(codedInputStream, extensionRegistryLite, null);
    }
}
