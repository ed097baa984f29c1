/*
 * Parser for ProtoBuf.VersionRequirementTable messages. It builds each table from the coded stream
 * and extension registry through the stream constructor, and AbstractParser adds the full-parse
 * entry points that check initialization.
 */
package kotlin.metadata.internal.metadata;

import kotlin.metadata.internal.protobuf.AbstractParser;
import kotlin.metadata.internal.protobuf.CodedInputStream;
import kotlin.metadata.internal.protobuf.ExtensionRegistryLite;
import kotlin.metadata.internal.protobuf.InvalidProtocolBufferException;

final class ProtoBuf$VersionRequirementTable$1 extends AbstractParser<ProtoBuf.VersionRequirementTable> {
    ProtoBuf$VersionRequirementTable$1() {
    }

    @Override // kotlin.metadata.internal.protobuf.Parser
    public ProtoBuf.VersionRequirementTable parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return new ProtoBuf.VersionRequirementTable(codedInputStream, extensionRegistryLite, null);
    }
}
