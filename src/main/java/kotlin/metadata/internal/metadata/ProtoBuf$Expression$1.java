/*
 * Parser for ProtoBuf.Expression messages. It reads directly from the CodedInputStream through the
 * message's stream constructor, and the AbstractParser base provides the full-parse methods that
 * verify the result is initialized.
 */
package kotlin.metadata.internal.metadata;

import kotlin.metadata.internal.protobuf.AbstractParser;
import kotlin.metadata.internal.protobuf.CodedInputStream;
import kotlin.metadata.internal.protobuf.ExtensionRegistryLite;
import kotlin.metadata.internal.protobuf.InvalidProtocolBufferException;

final class ProtoBuf$Expression$1 extends AbstractParser<ProtoBuf.Expression> {
    ProtoBuf$Expression$1() {
    }

    @Override // kotlin.metadata.internal.protobuf.Parser
    public ProtoBuf.Expression parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return new ProtoBuf.Expression(codedInputStream, extensionRegistryLite, null);
    }
}
