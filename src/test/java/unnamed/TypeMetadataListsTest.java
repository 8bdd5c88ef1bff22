/*
 * Area H: type nodes and projections, class descriptors, the message extension reader, persistent
 * and object lists, the validators and registrations, double maths and lifecycle fan-out.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Context;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.UninitializedPropertyAccessException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric provides the application context whose resources resolveDrawable looks names up in.
 */
@RunWith(RobolectricTestRunner.class)
public class TypeMetadataListsTest {
    /**
     * Builds a type node with the given flags. A null name stores a null classifier, which the
     * node then reports as an uninitialised lateinit property.
     */
    private static TreeNode node(int flags, String name) {
        TreeNode node = new TreeNode(flags);
        node.classifier = name == null ? null : new Classifier(name);
        return node;
    }

    @Test
    public void typeNodesAndProjectionsCompareByValue() {
        TreeNode a = node(2, "kotlin/String");
        TreeNode b = node(2, "kotlin/String");
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        // With flags 2 the hash is 1 + (name hash + 62) * 31, where 62 is 2 * 31. So the
        // classifier hashes as its name, and equal nodes hash alike.
        assertEquals(1 + ("kotlin/String".hashCode() + 62) * 31, a.hashCode());
        assertNotEquals(a, node(3, "kotlin/String"));
        assertNotEquals(a, node(2, "kotlin/Int"));
        // The property reference reads the flags of the node passed to get, returning 2.
        assertEquals(2, new FlagsProperty("flags", 0, "getFlags$kotlin_metadata()I", TreeNode.class).get(a));

        // Projections compare by variance and type, and the hash is variance hash * 31 + type
        // hash.
        TypeProjection p = new TypeProjection(Variance.OUT, a);
        assertEquals(p, new TypeProjection(Variance.OUT, b));
        assertNotEquals(p, new TypeProjection(Variance.IN, b));
        assertEquals(Variance.OUT.hashCode() * 31 + a.hashCode(), p.hashCode());
        // The STAR projection has null variance and type, so it hashes to 0 and prints both as
        // null.
        assertEquals(0, TypeProjection.STAR.hashCode());
        assertEquals("KmTypeProjection(variance=null, type=null)", TypeProjection.STAR.toString());
        // The type part prints through the default Object toString, as class name and hash.
        assertTrue(p.toString().startsWith("KmTypeProjection(variance=OUT, type=unnamed.TreeNode@"));
        // Hashing a node whose classifier was never set throws the lateinit error, with the
        // property name in the message.
        try {
            node(2, null).hashCode();
            fail();
        } catch (UninitializedPropertyAccessException e) {
            assertEquals("lateinit property classifier has not been initialized", e.getMessage());
        }
    }

    @Test
    public void classDescriptorsAndSymbolsDecode() {
        // The name table maps indexes 0, 1 and 2 to size, get and iterator.
        DeserializationContext context = new DeserializationContext(Arrays.asList("size", "get", "iterator"));
        // kind 1 (INTERFACE) with the modifier bit 3 set
        DeserializedClassDescriptor d = new DeserializedClassDescriptor(new ClassProto(1 | 8, new int[] {2, 0}), context, new SourceInfo(), new ClassSource(), null);
        assertEquals(ClassKind.INTERFACE, d.kind);
        assertTrue(d.modifierFlag);
        // Name indexes 2 then 0 resolve to iterator and size, kept in the proto's order.
        assertEquals(Arrays.asList("iterator", "size"), d.getMemberScope().names);
        // kind code 7 decodes to no kind: an ordinary class
        DeserializedClassDescriptor plain = new DeserializedClassDescriptor(new ClassProto(7, new int[0]), context, new SourceInfo(), new ClassSource(), d);
        assertEquals(ClassKind.CLASS, plain.kind);
        // Bit 3 is clear in 7 (7 & 8 = 0), so the modifier flag is off as well.
        assertFalse(plain.modifierFlag);
        assertTrue(plain.getMemberScope().names.isEmpty());

        // The description names a nested class with a dot between outer and inner names, while
        // toString shows the binary name with $.
        ClassSymbolDescription s = new ClassSymbolDescription(new DescriptorHolder(SortedEntry.Key.class), new AnalysisContext(), new TypeScope());
        assertEquals("Class 'SortedEntry.Key'", s.describe());
        assertEquals("ClassSymbolDescription: DescriptorHolder(unnamed.SortedEntry$Key)", s.toString());
        List<String> items = Arrays.asList("a", "b");
        // The argument list keeps the caller's list instance rather than a copy.
        assertSame(items, new ArgumentList(items).items);
    }

    @Test
    public void supertypeSearchAndDrawableLookup() {
        TypeSystemContext types = new TypeSystemContext();
        // Any and Nothing are built with true as the second argument, T, U and V with false. T
        // lists Any? and U as supertypes, U lists Any, and V lists only Any?.
        TypeConstructor any = new TypeConstructor("Any", true, Collections.emptyList());
        SimpleType anyType = new SimpleType(any, 0);
        SimpleType nullableAny = new SimpleType(any, SimpleType.NULLABLE);
        TypeConstructor bound = new TypeConstructor("U", false, Collections.singletonList(anyType));
        TypeConstructor param = new TypeConstructor("T", false, Arrays.asList(nullableAny, new SimpleType(bound, 0)));
        TypeConstructor loose = new TypeConstructor("V", false, Collections.singletonList(nullableAny));
        TypeCheckState state = new TypeCheckState(types, false);
        // Non-null Any matches at once, and T matches through its supertype U, whose own supertype
        // is non-null Any.
        assertTrue(ResourceUtils.hasMatchingSupertype(state, anyType, new SupertypesPolicy()));
        assertTrue(ResourceUtils.hasMatchingSupertype(state, new SimpleType(param, 0), new SupertypesPolicy()));
        // After a successful search the work deque and the visited set are both empty again, so
        // the same state serves the calls below.
        assertTrue(state.supertypesDeque.isEmpty() && state.supertypesSet.isEmpty());
        // V reaches only nullable Any and fails, but the same constructor marked definitely not
        // null succeeds.
        assertFalse(ResourceUtils.hasMatchingSupertype(state, new SimpleType(loose, 0), new SupertypesPolicy()));
        assertTrue(ResourceUtils.hasMatchingSupertype(state, new SimpleType(loose, SimpleType.DEFINITELY_NOT_NULL), new SupertypesPolicy()));
        // Nothing and non-null Any count as end nodes for Any. Nullable Any does not, nor does a
        // stub type when the state is built with true.
        assertTrue(ResourceUtils.isEndNode(state, new SimpleType(new TypeConstructor("Nothing", true, Collections.emptyList()), 0), any));
        assertFalse(ResourceUtils.isEndNode(state, nullableAny, any));
        assertTrue(ResourceUtils.isEndNode(state, anyType, any));
        assertFalse(ResourceUtils.isEndNode(new TypeCheckState(types, true), new SimpleType(param, SimpleType.STUB), any));

        Context ctx = RuntimeEnvironment.getApplication();
        // Existing drawable names resolve, while an unknown name and a null name both give null.
        assertNotNull(ResourceUtils.resolveDrawable(ctx, "call_session_end"));
        assertNotNull(ResourceUtils.resolveDrawable(ctx, "ic_delete"));
        assertNull(ResourceUtils.resolveDrawable(ctx, "no_such_drawable"));
        assertNull(ResourceUtils.resolveDrawable(ctx, null));
    }

    /**
     * Method code 6 returns the shared DEFAULT instance, which the reader compares with an
     * extension's containing message; any other code throws.
     */
    static final class Msg extends ExtensionValueReader {
        static final Msg DEFAULT = new Msg();

        Msg() {
            // Each message gets its own field set, so values put in one do not show in another.
            fieldSet = new ExtensionFieldSet();
        }

        @Override
        public Object dynamicMethod(int method, Object argument) {
            if (method != 6) throw new UnsupportedOperationException();
            return DEFAULT;
        }
    }

    @Test
    public void extensionValuesAreReadFromTheMessage() {
        ExtensionDescriptor name = new ExtensionDescriptor(100, ExtensionDescriptor.FieldType.STRING, null);
        ExtensionInfo ext = new ExtensionInfo(Msg.DEFAULT, name, "none");
        Msg msg = new Msg();
        // With no field stored, the extension's default none comes back.
        assertEquals("none", msg.getExtensionValue(ext));
        String value = new String("hello");
        msg.fieldSet.fields.put(name, value);
        // A stored string comes back as the same object.
        assertSame(value, msg.getExtensionValue(ext));
        Map<Integer, JavaKind> byNumber = new HashMap<>();
        byNumber.put(1, JavaKind.INT);
        byNumber.put(2, JavaKind.LONG);
        // An enum extension maps stored numbers to kinds through this table, 1 to INT and 2 to
        // LONG.
        ExtensionDescriptor kinds = new ExtensionDescriptor(101, ExtensionDescriptor.FieldType.ENUM, byNumber);
        List<Object> numbers = new ArrayList<>(Arrays.asList(2, 1));
        msg.fieldSet.fields.put(kinds, numbers);
        Object read = msg.getExtensionValue(new ExtensionInfo(Msg.DEFAULT, kinds, null));
        // A stored list is converted element by element into a new list, so 2, 1 becomes LONG,
        // INT.
        assertEquals(Arrays.asList(JavaKind.LONG, JavaKind.INT), read);
        assertNotSame(numbers, read);
        msg.fieldSet.fields.put(kinds, 1);
        assertEquals(JavaKind.INT, msg.getExtensionValue(new ExtensionInfo(Msg.DEFAULT, kinds, null)));
        // An extension whose containing message is another instance than this message's default is
        // rejected.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> msg.getExtensionValue(new ExtensionInfo(new Msg(), name, "none")));
        assertTrue(e.getMessage().startsWith("This extension is for a different message type."));
    }

    /**
     * Only iteration, lookup and plusAll are exercised. The builder works on a copy, so build
     * returns a new list, and the other update operations throw.
     */
    static final class ArrayPersistentList extends PersistentListBase {
        final List<Object> items;

        ArrayPersistentList(List<Object> items) { this.items = items; }
        @Override public Object get(int i) { return items.get(i); }
        @Override public int size() { return items.size(); }
        @Override public PersistentListBuilder builder() {
            List<Object> copy = new ArrayList<>(items);
            return new PersistentListBuilder() {
                @Override public boolean addAll(Collection c) { return copy.addAll(c); }
                @Override public PersistentListBase build() { return new ArrayPersistentList(copy); }
            };
        }
        @Override public PersistentListBase filterOut(Predicate p) { throw new UnsupportedOperationException(); }
        @Override public PersistentListBase minusAt(int i) { throw new UnsupportedOperationException(); }
        @Override public PersistentListBase plus(Object o) { throw new UnsupportedOperationException(); }
        @Override public PersistentListBase plusAt(int i, Object o) { throw new UnsupportedOperationException(); }
        @Override public PersistentListBase setAt(int i, Object o) { throw new UnsupportedOperationException(); }
    }

    @Test
    public void listsAndHolders() {
        // Iteration, contains and containsAll work through get and size, and an empty collection
        // counts as contained.
        PersistentListBase list = new ArrayPersistentList(Arrays.asList("a", "b", "c"));
        List<Object> seen = new ArrayList<>();
        for (Object o : list) seen.add(o);
        assertEquals(Arrays.asList("a", "b", "c"), seen);
        assertTrue(list.contains("b") && !list.contains("z"));
        assertTrue(list.containsAll(Collections.emptyList()) && list.containsAll(Arrays.asList("c", "a")));
        assertFalse(list.containsAll(Arrays.asList("a", "z")));
        // subList is a view of indexes 1 and 2. Index 2 is past the view's end, and an end of 4 is
        // past the list's size 3.
        List<?> sub = list.subList(1, 3);
        assertEquals(Arrays.asList("b", "c"), sub);
        assertThrows(IndexOutOfBoundsException.class, () -> sub.get(2));
        assertThrows(IndexOutOfBoundsException.class, () -> list.subList(2, 4));
        // plusAll returns a new list with d appended and leaves this one at three items.
        assertEquals(Arrays.asList("a", "b", "c", "d"), list.plusAll(Collections.singletonList("d")));
        assertEquals(3, list.size());
        assertThrows(UnsupportedOperationException.class, () -> list.add("d"));

        ObjectList sorted = new ObjectList();
        assertEquals("", sorted.toString());
        ObjectList other = new ObjectList();
        // Keys with orders 3, 1, 3 get the running sizes 0, 1, 2 as values, since items stays null
        // until the first add.
        for (int order : new int[] {3, 1, 3}) other.addSorted(new SortedEntry(new SortedEntry.Key("k" + order, order), other.items == null ? 0 : other.items.size()));
        sorted.addAll(other);
        sorted.addSorted(new SortedEntry(new SortedEntry.Key("k2", 2), 9));
        // Entries are ordered by key order, and equal orders keep insertion order. So k3: 0 stays
        // ahead of k3: 2, and k2 lands between k1 and k3, each printed as key, colon and value on
        // its own line.
        assertEquals("k1: 1\nk2: 9\nk3: 0\nk3: 2\n", sorted.toString());
        // A list built without a capacity has no backing storage, so append fails.
        assertThrows(NullPointerException.class, () -> new ObjectList().append("x"));
        // addSpread flattens arrays, collections, iterables and iterators in order and adds
        // nothing for null.
        ObjectList spread = new ObjectList(4);
        spread.append(0);
        spread.addSpread(new Object[] {1, 2});
        spread.addSpread(null);
        spread.addSpread(Arrays.asList(3));
        spread.addSpread((Iterable<Object>) () -> Arrays.<Object>asList(4).iterator());
        spread.addSpread(Arrays.asList(5).iterator());
        assertEquals(Arrays.asList(0, 1, 2, 3, 4, 5), spread.items);
        // Other types are refused with a message naming their class.
        assertEquals("Don't know how to spread class java.lang.String", assertThrows(UnsupportedOperationException.class, () -> spread.addSpread("6")).getMessage());

        // The count is stored without adding any items.
        IndexedList indexed = new IndexedList(3);
        assertEquals(3, indexed.count);
        assertTrue(indexed.items.isEmpty());
        // The holder keeps the given collection as is, starts its items with the single FirstEntry
        // instance and rejects a null source.
        CollectionHolder holder = new CollectionHolder(seen);
        assertSame(seen, holder.source);
        assertEquals(Collections.singletonList(FirstEntry.INSTANCE), holder.items);
        assertThrows(NullPointerException.class, () -> new CollectionHolder(null));
        // toString is the value's own toString, so a null value throws.
        assertEquals("x", new ValueWrapper() { public Object getValue() { return "x"; } }.toString());
        assertThrows(NullPointerException.class, () -> new ValueWrapper() { public Object getValue() { return null; } }.toString());
    }

    @Test
    public void validatorsRegisterTheirChainsWhenLoaded() {
        // Reading the five singleton fields initialises their classes before the registered chains
        // are listed.
        TypeValidator[] validators = {CastCheckingConsumer.INSTANCE, ClassRegistrar.INSTANCE, ObjectConsumer.instance, ObjectValidator.INSTANCE, ValidatorRegistration.INSTANCE};
        List<String> chains = new ArrayList<>();
        // Each chain prints its targets from the highest number down to 1, joined by >, and
        // exactly five are registered.
        for (BaseBinding b : TypeChains.registered()) chains.add(b.toString());
        assertTrue(chains.contains("ChainTarget#4 > ChainTarget#3 > ChainTarget#2 > ChainTarget#1"));
        assertTrue(chains.contains("SerializedType#7 > SerializedType#6 > SerializedType#5 > SerializedType#4 > SerializedType#3 > SerializedType#2 > SerializedType#1"));
        assertTrue(chains.contains("ComponentFactory#3 > ComponentFactory#2 > ComponentFactory#1"));
        assertTrue(chains.contains("SerializedType#4 > SerializedType#3 > SerializedType#2 > SerializedType#1"));
        assertTrue(chains.contains("ValidatedType#5 > ValidatedType#4 > ValidatedType#3 > ValidatedType#2 > ValidatedType#1"));
        assertEquals(5, chains.size());
        // Every validator throws NullPointerException when both arguments are null. It throws
        // ClassCastException when the second argument is a plain string, or the first is a string
        // with a null second.
        for (TypeValidator v : validators) {
            assertThrows(NullPointerException.class, () -> v.validate(null, null));
            assertThrows(ClassCastException.class, () -> v.validate(null, "not a holder"));
            assertThrows(ClassCastException.class, () -> v.validate("value", null));
        }

        // Reading the shared instance twice shows that access alone creates none.
        assertNull(ModuleRegistry.sharedInstance);
        assertNull(ModuleRegistry.sharedInstance);
        // The default registrar yields exactly one factory, of kind 2, for the current keys.
        List<ModuleFactory> factories = ModuleRegistrar.DEFAULT.factories(ModuleKeys.current());
        assertEquals(1, factories.size());
        assertEquals(2, factories.get(0).kind);
    }

    @Test
    public void failedResultDoubleMathAndLifecycleFanOut() {
        ResultContext context = new ResultContext();
        Payload payload = new Payload(12);
        Throwable cause = new RuntimeException("boom");
        // The failed result keeps each argument as given, by reference.
        FailedResult failed = new FailedResult(context, null, payload, 7, cause);
        assertSame(context, failed.context);
        assertSame(payload, failed.payload);
        assertSame(cause, failed.cause);
        assertEquals(7, failed.code);

        // Whole values, including 0.0, count as integers, while fractions and NaN do not.
        assertTrue(DoubleMath.isMathematicalInteger(6.0) && DoubleMath.isMathematicalInteger(0.0));
        assertFalse(DoubleMath.isMathematicalInteger(1.5) || DoubleMath.isMathematicalInteger(Double.NaN));
        assertTrue(DoubleMath.isPowerOfTwo(8.0));
        assertFalse(DoubleMath.isPowerOfTwo(6.0) || DoubleMath.isPowerOfTwo(0.0));
        // log2Ceiling rounds up: 8 gives 3 exactly and 9 gives 4. 0.75 gives 0, since 2^0 = 1 is
        // the smallest power at or above it, and Double.MIN_VALUE, which is 2^-1074, gives -1074.
        assertEquals(3, DoubleMath.log2Ceiling(8.0));
        assertEquals(4, DoubleMath.log2Ceiling(9.0));
        assertEquals(0, DoubleMath.log2Ceiling(0.75));
        assertEquals(-1074, DoubleMath.log2Ceiling(Double.MIN_VALUE));
        assertEquals("x must be positive and finite", assertThrows(IllegalArgumentException.class, () -> DoubleMath.log2Ceiling(-2.0)).getMessage());

        List<String> calls = new ArrayList<>();
        // The broadcaster forwards each lifecycle call to the observers in its list at the time of
        // the call.
        LifecycleBroadcaster broadcaster = new LifecycleBroadcaster();
        LifecycleObserver first = new Recorder("first", calls);
        LifecycleObserver second = new Recorder("second", calls);
        broadcaster.observers.add(first);
        broadcaster.observers.add(second);
        broadcaster.onStart();
        // Removing first before onStop means only second receives stop and destroy.
        broadcaster.observers.remove(first);
        broadcaster.onStop();
        broadcaster.onDestroy();
        // The two start calls are sorted so the check does not depend on the order the observers
        // are notified in.
        Collections.sort(calls.subList(0, 2));
        assertEquals(Arrays.asList("first start", "second start", "second stop", "second destroy"), calls);
    }

    /**
     * Appends the observer's name and the event to a shared list for each lifecycle call.
     */
    static final class Recorder implements LifecycleObserver {
        final String name;
        final List<String> calls;

        Recorder(String name, List<String> calls) { this.name = name; this.calls = calls; }
        @Override public void onStart() { calls.add(name + " start"); }
        @Override public void onStop() { calls.add(name + " stop"); }
        @Override public void onDestroy() { calls.add(name + " destroy"); }
    }
}
