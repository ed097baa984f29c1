/*
 * Maps wire numbers to ProtoBuf.VersionRequirement.Level constants by delegating to Level.valueOf,
 * for use when decoding that enum field.
 */
package kotlin.metadata.internal.metadata;

import kotlin.metadata.internal.protobuf.Internal;

final class ProtoBuf$VersionRequirement$Level$1 implements Internal.EnumLiteMap<ProtoBuf.VersionRequirement.Level> {
    ProtoBuf$VersionRequirement$Level$1() {
    }

    public ProtoBuf.VersionRequirement.Level findValueByNumber(int number) {
        return ProtoBuf.VersionRequirement.Level.valueOf(number);
    }
}
