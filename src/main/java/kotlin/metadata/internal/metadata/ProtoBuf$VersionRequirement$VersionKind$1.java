/*
 * Converts an int read from the wire into a ProtoBuf.VersionRequirement.VersionKind by delegating
 * to VersionKind.valueOf(int).
 */
package kotlin.metadata.internal.metadata;

import kotlin.metadata.internal.protobuf.Internal;

final class ProtoBuf$VersionRequirement$VersionKind$1 implements Internal.EnumLiteMap<ProtoBuf.VersionRequirement.VersionKind> {
    ProtoBuf$VersionRequirement$VersionKind$1() {
    }

    public ProtoBuf.VersionRequirement.VersionKind findValueByNumber(int number) {
        return ProtoBuf.VersionRequirement.VersionKind.valueOf(number);
    }
}
