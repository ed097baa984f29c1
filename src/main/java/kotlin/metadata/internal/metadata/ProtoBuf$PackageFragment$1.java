/*
 * Parses ProtoBuf.PackageFragment messages by calling the message's stream constructor with the
 * CodedInputStream and extension registry; the AbstractParser parseFrom variants call this and
 * then verify initialization.
 */
package kotlin.metadata.internal.metadata;

import kotlin.metadata.internal.protobuf.AbstractParser;
import kotlin.metadata.internal.protobuf.CodedInputStream;
import kotlin.metadata.internal.protobuf.ExtensionRegistryLite;
import kotlin.metadata.internal.protobuf.InvalidProtocolBufferException;

final class ProtoBuf$PackageFragment$1 extends AbstractParser<ProtoBuf.PackageFragment> {
    ProtoBuf$PackageFragment$1() {
    }

    @Override // kotlin.metadata.internal.protobuf.Parser
    public ProtoBuf.PackageFragment parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return new ProtoBuf.PackageFragment(codedInputStream, extensionRegistryLite, null);
    }
}
