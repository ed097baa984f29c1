/*
 * Parser for ProtoBuf.Effect: parsePartialFrom calls the message's stream constructor with the
 * input and extension registry, and AbstractParser adds the complete-parse variants that check
 * initialization.
 */
package kotlin.metadata.internal.metadata;

import kotlin.metadata.internal.protobuf.AbstractParser;
import kotlin.metadata.internal.protobuf.CodedInputStream;
import kotlin.metadata.internal.protobuf.ExtensionRegistryLite;
import kotlin.metadata.internal.protobuf.InvalidProtocolBufferException;

final class ProtoBuf$Effect$1 extends AbstractParser<ProtoBuf.Effect> {
    ProtoBuf$Effect$1() {
    }

    @Override // kotlin.metadata.internal.protobuf.Parser
    public ProtoBuf.Effect parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return new ProtoBuf.Effect(codedInputStream, extensionRegistryLite, null);
    }
}
