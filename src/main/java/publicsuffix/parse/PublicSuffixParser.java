/*
 * Builds a map from domain strings to PublicSuffixType by walking a trie encoded as a string. Each
 * node is a label ended by one of & ? ! : , and the labels on the current path sit in a deque.
 * Each label is reversed and joined child-first to form the key. The ending character picks both
 * the type code and whether children follow.
 */
package publicsuffix.parse;

import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Queues;
import com.google.thirdparty.publicsuffix.PublicSuffixType;

import java.util.ArrayDeque;

public abstract class PublicSuffixParser {
    public static final Joiner joiner = Joiner.on("");

    // Parses one trie node and its children; returns the number of characters consumed.
    public static int parseNode(ArrayDeque arrayDeque, String str, int i, ImmutableMap.Builder builder) {
        int length = str.length();
        int i2 = i;
        char c = 0;
        while (i2 < length) {
            c = str.charAt(i2);
            if (c == '&' || c == '?' || c == '!' || c == ':' || c == ',') {
                break;
            }
            i2++;
        }
        arrayDeque.push(new StringBuilder(str.subSequence(i, i2)).reverse());
        // '&' adds no entry, but its node may still have children.
        if (c == '!' || c == '?' || c == ':' || c == ',') {
            String join = joiner.join(arrayDeque);
            if (join.length() > 0) {
                // Example: "a:b,?" stores "a", then child "b" stores "ba", and the final '?'
                // closes a's children.
                builder.put(join, PublicSuffixType.fromCode(c));
            }
        }
        int i3 = i2 + 1;
        // '?' and ',' end a node that has no children; after a child, the same characters close
        // the parent's child list.
        if (c != '?' && c != ',') {
            while (i3 < length) {
                i3 += parseNode(arrayDeque, str, i3, builder);
                if (str.charAt(i3) == '?' || str.charAt(i3) == ',') {
                    i3++;
                    break;
                }
            }
        }
        arrayDeque.pop();
        return i3 - i;
    }

    public static ImmutableMap parse(String str) {
        ImmutableMap.Builder builder = ImmutableMap.builder();
        int length = str.length();
        int i = 0;
        while (i < length) {
            i += parseNode(Queues.newArrayDeque(), str, i, builder);
        }
        // buildOrThrow throws if two nodes produce the same key.
        return builder.buildOrThrow();
    }
}
