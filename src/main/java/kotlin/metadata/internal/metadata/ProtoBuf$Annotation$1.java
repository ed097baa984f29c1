/*
 * Parser for ProtoBuf.Annotation messages: parsePartialFrom builds the message straight from the
 * coded stream and extension registry via its stream constructor, while AbstractParser layers the
 * full-parse entry points and initialization checks on top.
 */
package kotlin.metadata.internal.metadata;

import kotlin.metadata.internal.protobuf.AbstractParser;
import kotlin.metadata.internal.protobuf.CodedInputStream;
import kotlin.metadata.internal.protobuf.ExtensionRegistryLite;
import kotlin.metadata.internal.protobuf.InvalidProtocolBufferException;

final class ProtoBuf$Annotation$1 extends AbstractParser<ProtoBuf.Annotation> {
    ProtoBuf$Annotation$1() {
    }

    @Override // kotlin.metadata.internal.protobuf.Parser
    public ProtoBuf.Annotation parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return new ProtoBuf.Annotation(codedInputStream, extensionRegistryLite, null);
    }
}
