/*
 * Maps wire numbers to ProtoBuf.MemberKind constants by delegating to MemberKind.valueOf.
 */
package kotlin.metadata.internal.metadata;

import kotlin.metadata.internal.protobuf.Internal;

final class ProtoBuf$MemberKind$1 implements Internal.EnumLiteMap<ProtoBuf.MemberKind> {
    ProtoBuf$MemberKind$1() {
    }

    public ProtoBuf.MemberKind findValueByNumber(int number) {
        return ProtoBuf.MemberKind.valueOf(number);
    }
}
