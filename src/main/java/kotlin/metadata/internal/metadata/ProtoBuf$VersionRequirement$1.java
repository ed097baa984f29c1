/*
 * Reads ProtoBuf.VersionRequirement messages from a CodedInputStream by calling the stream
 * constructor with the extension registry; AbstractParser layers its checked full-parse variants
 * over this partial parse.
 */
package kotlin.metadata.internal.metadata;

import kotlin.metadata.internal.protobuf.AbstractParser;
import kotlin.metadata.internal.protobuf.CodedInputStream;
import kotlin.metadata.internal.protobuf.ExtensionRegistryLite;
import kotlin.metadata.internal.protobuf.InvalidProtocolBufferException;

final class ProtoBuf$VersionRequirement$1 extends AbstractParser<ProtoBuf.VersionRequirement> {
    ProtoBuf$VersionRequirement$1() {
    }

    @Override // kotlin.metadata.internal.protobuf.Parser
    public ProtoBuf.VersionRequirement parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return new ProtoBuf.VersionRequirement(codedInputStream, extensionRegistryLite, null);
    }
}
