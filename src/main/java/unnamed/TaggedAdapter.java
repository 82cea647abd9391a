/*
 * Bundles many unrelated callback and adapter roles into one class: the int field x selects a role
 * and the Object field delegate holds that role's state, so each interface method casts delegate
 * to the type its own role expects. Constructors set both together, either from a typed argument
 * or from an explicit tag, and the int-only constructor builds fresh state for tags 5, 8, 10 and
 * 13 and otherwise a nested adapter over the Reed-Solomon decoder field. The roles cover
 * Reed-Solomon error correction, binder calls into Play services, connectivity snapshot diffs,
 * progress-state updates, deferred deep link handling, account upserts and database opening. A
 * method works only on an instance built for its role.
 */
package unnamed;

import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import com.dorleren.hantal.goshopier.actions.DiscountFilterAction;
import com.dorleren.hantal.goshopier.core.Constants;
import com.dorleren.hantal.goshopier.db.entities.AccountEntity;
import com.dorleren.hantal.goshopier.ui.other.discounts.filter.DiscountFilterMenuFragment;
import com.dorleren.hantal.goshopier.utils.domain.Status;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.measurement.internal.zzji;
import com.google.zxing.ChecksumException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

import io.reactivex.internal.operators.flowable.FlowableFromArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor;

import kotlinx.coroutines.flow.StateFlowImpl;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class TaggedAdapter implements AnnotationHolder, RemoteCallHandler, ResourceConverter, NetworkFetch.ResponseCallback,
        NeighborProvider, DatabaseDriver, SingleResultObserver, ItemMapper, CompletionListener, SwipeBehavior{
  // selects which role this instance plays in the switching members below
  public final int x;
  /**
   * Role-specific state whose runtime type depends on which constructor ran; each member casts it
   * to the type its role needs, so a member called on an instance built for another role fails
   * with a ClassCastException.
   */
  public Object delegate;

  /**
   * Role 16: copies the given longs into a new LongArrayList, or creates LongArrayList(16) when
   * source is null; the array is duplicated with Arrays.copyOf before insertion.
   */
  public TaggedAdapter(long[] source){
    x = 16;
    if(source != null){
      source = Arrays.copyOf(source, source.length);
      LongArrayList lVar = new LongArrayList(source.length);

      // Inserts at the list's current size, which appends; a negative size is reported through
      // BundleUtils.throwIndexOutOfBounds.
      int index = lVar.size;
      if(index<0){
        BundleUtils.throwIndexOutOfBounds("");
        throw null;
      }
      if(source.length !=0 ){
        int newSize = source.length+index;
        // Grows content to the larger of the needed size and 1.5 times the current length: with
        // length 10 and 12 needed the new length is 15, with length 4 and 6 needed it is 6.
        if(lVar.content.length<newSize) lVar.content = Arrays.copyOf(lVar.content, Math.max(newSize, (lVar.content.length*3) / 2));
        // shift the existing tail to make room for the inserted values
        if(index != lVar.size) ArrayUtils.copyInto(lVar.content, lVar.content, source.length+index, index, lVar.size);
        // Copies every source value into content starting at index, then advances size by their
        // count.
        ArrayUtils.copyInto(source, lVar.content, index, 0, source.length);
        lVar.size += source.length;
      }
      delegate=lVar;
      return;
    }
    delegate=new LongArrayList(16);
  }

  /**
   * Role 22: keeps the holder as delegate; reference is only checked, and a null reference throws
   * NullPointerException.
   */
  public TaggedAdapter(CallbackOwner reference, ObjectHolder holder){
    x = 22;
    delegate=holder;

    Objects.requireNonNull(reference);
  }

  /**
   * Stores any object under any tag; fromSingleChar and the nested decoder adapter built by the
   * int constructor both use it.
   */
  public TaggedAdapter(Object object, int x){
    this.x = x;
    this.delegate=object;
  }

  /**
   * Role 4: a null list is rejected by throwNotNullViolation(0), which throws
   * IllegalArgumentException before the trailing throw is reached.
   */
  public TaggedAdapter(AnnotationList value){
    x = 4;
    if(value==null){
      throwNotNullViolation(0);
      throw null;
    }
    delegate=value;
  }

  public TaggedAdapter(AccountDao service){
    x = 3;
    delegate=service;
  }

  public TaggedAdapter(DatabaseOpenHelper helper){
    x = 17;
    delegate=helper;
  }

  /**
   * Tags 5, 8, 10 and 13 get their own state: a zeroed AtomicInteger, a StateFlows.create flow
   * seeded with IdleState, the default registry or an empty map. Any other tag gets a nested tag-2
   * adapter over the decoder field, which is the shape correctInterleavedBytes expects.
   */
  public TaggedAdapter(int x){
    this.x = x;
    switch(x){
      case 5:{
        delegate = new AtomicInteger(0);
        return;
      }
      case 8:{
        delegate = StateFlows.create(IdleState.INSTANCE);
        return;
      }
      case 10:{
        delegate = DefaultRegistry.INSTANCE;
        return;
      }
      case 13:{
        delegate = new HashMap<>();
        return;
      }
      default:{
        delegate = new TaggedAdapter(GaloisField.DECODER_FIELD, 2);
      }
    }
  }

  @Override
  public boolean isSwipeEnabled(){
    return true;
  }

  /**
   * Stores the disposable on the observed request only while it is still live, so that onError
   * later disposes this same handle.
   */
  @Override
  public void onSubscribe(DisposableRef disposable){
    if(!disposable.isDisposed()){
      ObservedRequest task = (ObservedRequest)delegate;
      task.disposable=disposable;
    }
  }

  /**
   * Gathers one codeword from bytes starting at offset, corrects it with the nested decoder, then
   * writes the result back. Channel 0 takes every byte; channels 1 and 2 take even or odd
   * positions, which halves both the word and the check count. For length 4, dataBytes 6 and
   * channel 1, indices 0,2,4,6,8 fill received[0..4], twoS is 3, and only indices 0 and 2 are
   * written back.
   */
  public int correctInterleavedBytes(byte[] bytes, int offset, int length, int dataBytes, int channel) throws ChecksumException{
    int dataTokenCount = length + dataBytes;
    int blockSize = channel==0 ? 1 : 2;
    int[] received = new int[dataTokenCount/blockSize];
    for(int i=0;i<dataTokenCount;i++){
      if(channel==0 || i%2 == channel-1) received[i/blockSize] = bytes[i+offset]&0xFF;
    }

    try{
      int fixed = ((TaggedAdapter)delegate).correctErrors(received, dataBytes/blockSize);
      // Only the first length positions are written back; the trailing dataBytes positions keep
      // their received values.
      for(int i=0;i<length;++i){
        if(channel==0 || i%2 == channel-1) bytes[i+offset] = (byte) received[i/blockSize];
      }
      return fixed;
    }catch(ReedSolomonException exception){
      // Any decoding failure surfaces as the shared ChecksumException instance.
      throw ChecksumException.getChecksumInstance();
    }
  }

  // Reed-Solomon decoding over the field held in delegate; returns the number of corrected errors
  public int correctErrors(int[] received, int twoS) throws ReedSolomonException{
    // received lists coefficients with the highest degree first; twoS is the number of check
    // symbols, so at most twoS/2 errors can be located.
    GaloisField field = (GaloisField)delegate;
    // An empty word is reported through CommonErrors.fail, and the return of 0 runs only if that
    // call returns.
    if(received.length == 0){
      CommonErrors.fail();
      return 0;
    }

    int length = received.length;
    int[] coefficients;
    // Leading zeros are stripped so the first coefficient is the highest nonzero term, and an
    // all-zero word becomes the single coefficient 0; for {0,0,5,7} the coefficients are {5,7}.
    if(length>1 && received[0]==0){
      int firstNonZero;
      for(firstNonZero=1; firstNonZero<length && received[firstNonZero]==0; firstNonZero++){}
      if(firstNonZero==length){
        coefficients = new int[]{0};
      }else{
        int count = length-firstNonZero;
        coefficients = new int[count];
        System.arraycopy(received, firstNonZero, coefficients, 0, count);
      }
    }else{
      coefficients = received;
    }

    int[] syndromes = new int[twoS];
    boolean noError = true;
    // Syndrome i is the word evaluated at expTable[generatorBase + i]. At 0 that is the constant
    // term, at 1 it is the XOR of all coefficients (addition in GF(2^m)), and otherwise it comes
    // from Horner's rule. Results are stored in reverse, so syndromes[0] is the highest term.
    for(int i=0;i<twoS;i++){
      int point = field.expTable[field.generatorBase + i];
      int eval;
      if(point==0){
        eval = coefficients[coefficients.length-1];
      }else if(point==1){
        eval = 0;
        for(int j=0;j<coefficients.length;j++){
          int coefficient = coefficients[j];
          GaloisField shared = GaloisField.SHARED_FIELD;
          eval ^= coefficient;
        }
      }else{
        eval = coefficients[0];
        for(int j=1;j<coefficients.length;j++){
          eval = field.multiply(point, eval) ^ coefficients[j];
        }
      }
      syndromes[twoS-1-i] = eval;
      if(eval != 0){
        noError = false;
      }
    }
    // All syndromes zero means the word is already a codeword, so it is left unchanged.
    if(noError){
      return 0;
    }

    // The Euclidean run starts from x^twoS and the syndrome polynomial, with the higher-degree one
    // placed in rLast.
    GaloisPolynomial rLast = new GaloisPolynomial(field, syndromes);
    GaloisPolynomial r = field.buildMonomial(twoS, 1);
    GaloisPolynomial zero = field.zero;
    if(r.getDegree() >= rLast.getDegree()){
      GaloisPolynomial swap = r;
      r = rLast;
      rLast = swap;
    }
    GaloisPolynomial t = field.one;
    GaloisPolynomial tLast = zero;
    // extended Euclidean algorithm
    while(r.getDegree()*2 >= twoS){
      if(r.isZero()){
        throw new ReedSolomonException("r_{i-1} was zero");
      }
      // Each pass divides rLast by r using the inverse of r's leading coefficient, gathers the
      // quotient q and sets t = q*t + tLast. The loop stops once deg r < twoS/2, leaving t as the
      // error locator and r as the evaluator, both up to a common factor.
      int dltInverse = field.inverse(r.getCoefficient(r.getDegree()));
      GaloisPolynomial q = zero;
      while(rLast.getDegree() >= r.getDegree() && !rLast.isZero()){
        int degreeDiff = rLast.getDegree() - r.getDegree();
        int scale = field.multiply(rLast.getCoefficient(rLast.getDegree()), dltInverse);
        q = q.addOrSubtract(field.buildMonomial(degreeDiff, scale));
        rLast = rLast.addOrSubtract(r.multiplyByMonomial(degreeDiff, scale));
      }
      GaloisPolynomial nextT = q.multiply(t).addOrSubtract(tLast);
      // A remainder whose degree did not drop below r's means the division made no progress, which
      // is reported through StateErrors.raise.
      if(rLast.getDegree() >= r.getDegree()){
        StateErrors.raise("Division algorithm failed to reduce polynomial? r: ", rLast, ", rLast: ", r);
        return 0;
      }
      GaloisPolynomial swap = rLast;
      rLast = r;
      r = swap;
      tLast = t;
      t = nextT;
    }

    // Dividing both results by t(0) makes the locator's constant term 1; a zero t(0) cannot be
    // normalised and fails decoding.
    int sigmaTildeAtZero = t.getCoefficient(0);
    if(sigmaTildeAtZero == 0){
      throw new ReedSolomonException("sigmaTilde(0) was zero");
    }
    int inverse = field.inverse(sigmaTildeAtZero);
    GaloisPolynomial sigma = t.scale(inverse);
    GaloisPolynomial omega = r.scale(inverse);

    int numErrors = sigma.getDegree();
    int[] errorLocations;
    // A degree-1 locator 1 + X·x yields X directly from its coefficient. Otherwise every nonzero
    // field element is tried as a root, each root's inverse is an error location, and fewer roots
    // than the degree means too many errors.
    if(numErrors == 1){
      errorLocations = new int[]{sigma.getCoefficient(1)};
    }else{
      errorLocations = new int[numErrors];
      int found = 0;
      for(int i=1;i<field.size && found<numErrors;i++){
        if(sigma.evaluateAt(i) == 0){
          errorLocations[found] = field.inverse(i);
          found++;
        }
      }
      if(found != numErrors){
        throw new ReedSolomonException("Error locator degree does not match number of roots");
      }
    }

    int errorCount = errorLocations.length;
    int[] magnitudes = new int[errorCount];
    // Forney's formula gives the magnitude as omega(Xi^-1) divided by the product over j≠i of (1 +
    // Xj·Xi^-1). The ternary flips the low bit, which is XOR with 1 and so adds 1 in GF(2^m): term
    // 6 becomes 7 and 7 becomes 6.
    for(int i=0;i<errorCount;i++){
      int xiInverse = field.inverse(errorLocations[i]);
      int denominator = 1;
      for(int j=0;j<errorCount;j++){
        if(i != j){
          int term = field.multiply(errorLocations[j], xiInverse);
          denominator = field.multiply(denominator, (term & 1) == 0 ? term | 1 : term & ~1);
        }
      }
      int magnitude = magnitudes[i] = field.multiply(omega.evaluateAt(xiInverse), field.inverse(denominator));
      // With a nonzero generator base the magnitude is also multiplied by Xi^-1.
      if(field.generatorBase != 0){
        magnitudes[i] = field.multiply(magnitude, xiInverse);
      }
    }

    // Location alpha^k marks the coefficient k places from the end. With 10 received values and
    // logTable giving 3, position 6 is XORed with the magnitude; a location that points before the
    // start fails decoding.
    for(int i=0;i<errorLocations.length;i++){
      int last = received.length-1;
      int location = errorLocations[i];
      if(location == 0){
        CommonErrors.fail();
        return 0;
      }
      int position = last - field.logTable[location];
      if(position < 0){
        throw new ReedSolomonException("Bad error location");
      }
      received[position] ^= magnitudes[i];
    }
    // received has been corrected in place, and the count of corrected positions is returned.
    return errorLocations.length;
  }

  /**
   * Always throws. Index 1 reports a null return from getAnnotations as IllegalStateException; any
   * other index reports the null 'annotations' argument of AnnotatedImpl.<init> as
   * IllegalArgumentException.
   */
  public final static void throwNotNullViolation(int index){
    final String format = index==1?
            "@NotNull method %s.%s must not return null" :
            "Argument for @NotNull parameter '%s' of %s.%s must not be null";

    Object[] args = new Object[index==1? 2 : 3];

    if(index==1){
      args[0] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
    }else{
      args[0] = "annotations";
    }

    if(index==1){
      args[1] = "getAnnotations";
    }else{
      args[1] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
    }

    if(index !=1){
      args[2] = "<init>";
    }

    RuntimeException x = index == 1? new IllegalStateException(String.format(format, args)) : new IllegalArgumentException(String.format(format, args));
    throw x;
  }

  /**
   * Null, empty or multi-character ids map to UNINITIALIZED, and a single character is mapped by
   * ConsentCodes.fromCode; the value is wrapped under tag 24.
   */
  public static TaggedAdapter fromSingleChar(String id){
    zzji value = TextUtils.isEmpty(id) || id.length()>1? zzji.UNINITIALIZED:ConsentCodes.fromCode(id.charAt(0));
    return new TaggedAdapter(value, 24);
  }

  /**
   * Performs the binder call for role x: tag 21, 23 or 27, with any other tag taking the default
   * measurement call. Every Throwable, including the checked RemoteException from transact, is
   * rethrown unchecked through sneakyThrow.
   */
  @Override
  public void accept(Object object1, Object object2){
    try{
      switch(x){
        case 21:{
          RemoteClient client = (TelemetryClient)object1;
          ResultSource taskCompletionSource = (ResultSource)object2;
          ApiClientKey key = TelemetryApi.CLIENT_KEY;
          BinderProxy proxy = (TelemetryService)client.getService();
          // After the interface token it writes a presence flag, either 1 followed by the data or
          // 0 alone. The transaction is one-way (flag 1) with no reply parcel and the parcel is
          // recycled even if it throws, so the task completes with null right after sending.
          Parcelable data = (TelemetryData)delegate;
          Parcel obtain = Parcel.obtain();
          obtain.writeInterfaceToken(proxy.descriptor);
          int version = TelemetryParcels.VERSION;
          if(data == null){
            obtain.writeInt(0);
          }else{
            obtain.writeInt(1);
            data.writeToParcel(obtain, 0);
          }
          try{
            proxy.remote.transact(1, obtain, null, 1);
          }finally{
            obtain.recycle();
          }
          taskCompletionSource.setResult(null);

          break;
        }
        case 23:{
          ResultSource taskCompletionSource = (ResultSource)object2;
          SmsService service = (SmsService)((SmsRemoteClient)object1).getService();
          // Call code 2 sends a null string and the callback binder; readException rethrows a
          // remote failure, and the callback rather than this code completes the task.
          SmsResultCallback callback = new SmsResultCallback((SmsCodeClient)delegate, taskCompletionSource);
          Parcel obtain = Parcel.obtain();
          obtain.writeInterfaceToken("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService");
          obtain.writeString(null);
          int version = SmsParcels.VERSION;
          obtain.writeStrongBinder(callback);
          Parcel reply = Parcel.obtain();
          try{
            service.remote.transact(2, obtain, reply, 0);
            reply.readException();
          }finally{
            obtain.recycle();
            reply.recycle();
          }

          break;
        }
        case 27:{
          ResultSource taskCompletionSource = (ResultSource)object2;
          RemoteClient client = (MeasurementRemoteClient)object1;
          int serviceVersion = AppMeasurementClient.SERVICE_VERSION;
          // Call code 31 sends the callback binder followed by the byte array from delegate.g();
          // the callback completes the task.
          BytesResultCallback callback = new BytesResultCallback(taskCompletionSource);
          BinderProxy proxy = (MeasurementService)client.getService();
          byte[] packed = ((com.google.android.gms.internal.measurement.g1)delegate).g();
          Parcel parcel = proxy.obtainData();
          ParcelWriter.writeBinder(parcel, callback);
          parcel.writeByteArray(packed);
          proxy.transactAndReadException(parcel, 31);

          break;
        }
        default:{
          // Default role: call code 27 carries only a callback bound to the measurement client and
          // the completion source.
          ResultSource completionSource = (ResultSource)object2;
          BinderProxy proxy = (MeasurementService)((MeasurementRemoteClient)object1).getService();
          MeasurementResultCallback callback = new MeasurementResultCallback((AppMeasurementClient)delegate, completionSource);
          Parcel parcel = proxy.obtainData();
          ParcelWriter.writeBinder(parcel, callback);
          proxy.transactAndReadException(parcel, 27);
        }
      }
    }catch(Throwable thrown){
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public Object apply(Object object) throws Exception{
    // Compares the new snapshot with the tracker's last one; when both are emitted, current comes
    // before last.
    ConnectivitySnapshot current = (ConnectivitySnapshot)object;
    ConnectivitySnapshot last = ((ConnectivityTracker)delegate).last;
    boolean typeChanged = last.type != current.type;
    boolean wasConnected = last.state == NetworkInfo.State.CONNECTED;
    boolean nowDisconnected = current.state == NetworkInfo.State.DISCONNECTED;
    boolean notIdle = current.detailedState != NetworkInfo.DetailedState.IDLE;
    // emit the previous snapshot too when a connected network of another type went away
    if(typeChanged && wasConnected && nowDisconnected && notIdle){
      ConnectivitySnapshot[] items = {current, last};
      int bufferSize = Flowables.BUFFER_SIZE;
      return new FlowableFromArray<>(items);
    }
    // Otherwise only the new snapshot is emitted, through a single-item flowable.
    ConnectivitySnapshot[] items = {current};
    int bufferSize = Flowables.BUFFER_SIZE;
    ConnectivitySnapshot item = items[0];
    NullChecks.requireNonNull(item, "item is null");
    return new SingleItemFlowable<>(item);
  }

  /**
   * Returns the first recorded value of the property for the view, or NaN when the view, the
   * property or any value is missing.
   */
  public float getAnimatedValue(View view, String propertyName){
    float value = Float.NaN;
    HashMap<View,HashMap<String, float[]>> map = (HashMap<View,HashMap<String, float[]>>)delegate;

    if(map.containsKey(view)){
      HashMap<String, float[]> properties = map.get(view);
      if(properties != null && properties.containsKey(propertyName)){
        float[] values = properties.get(propertyName);
        value = values != null && values.length>0 ? values[0] : Float.NaN;
      }
    }

    return value;
  }

  /**
   * Keeps retrying until flow.e accepts the value read paired with the chosen next value,
   * re-reading the state on each pass. Replaceable or idle states take newState, and a terminal
   * state never changes. An in-progress state keeps the higher progress: current 40 stays against
   * new 30, new 60 wins, and a tie keeps current.
   */
  public void updateState(ProgressState newState){
    StateFlowImpl flow = (StateFlowImpl)delegate;
    while(true){
      Object value = flow.getValue();
      ProgressState current = (ProgressState)value;
      Object next;
      if((current instanceof ReplaceableState) || NullSafe.areEqual(current, IdleState.INSTANCE)){
        next = newState;
      }else if(current instanceof InProgressState){
        next = newState.progress > current.progress? newState : current;
      }else if(current instanceof TerminalState){
        next = current;
      }else{
        MiscHelper.unreachable();
        return;
      }

      TaggedAdapter fallback = FlowSymbols.NULL;

      // Nulls are replaced by the FlowSymbols.NULL marker before being passed to flow.e.
      if(value==null) value = fallback;
      if(next==null) next = fallback;
      if(flow.e(value, next)) break;
    }
  }

  public ProgressState currentState(){
    return (ProgressState)((StateFlowImpl)delegate).getValue();
  }

  /**
   * Tag 15 posts a SUCCESS result holding the value to the request's live data; every other tag
   * treats the value as Void and completes the task held in the delegate's holder.
   */
  @Override
  public void onSuccess(Object object){
    switch(x){
      case 15:{
        ObservedRequest task = (ObservedRequest)delegate;

        ((ResultLiveData)task.liveData).m(new StatusResult<>(Status.SUCCESS, object, null));
        break;
      }
      default:{
        Void unused = (Void)object;
        ((ResultSource)((ObjectHolder)delegate).value).task.complete();
      }
    }
  }

  /**
   * A null resource passes through as null; otherwise it is wrapped, together with the held
   * Resources, in a LazyDrawableResource.
   */
  @Override
  public ResourceHandle transcode(ResourceHandle resource, TranscodeOptions options){
    Resources resources = (Resources)delegate;
    if(resource == null){
      return null;
    }
    return new LazyDrawableResource(resources, resource);
  }

  /**
   * Sets the pending sort on the tab state's action when doApply is true and clears it to null
   * otherwise; a missing tab state or action skips that step, but both buttons are refreshed
   * either way.
   */
  public void applyDiscountSort(Constants.DiscountSort sort, boolean doApply){
    DiscountFilterMenuFragment self = (DiscountFilterMenuFragment)delegate;

    if(doApply){
      FilterTabsState tabsWrapper = ((DiscountFilterMenuBinding)self.getBinding()).tabs;
      if(tabsWrapper != null){
        DiscountFilterAction action = tabsWrapper.action;
        if(action != null){
          action.order = sort;
        }
      }
    }else{
      FilterTabsState tabsWrapper = ((DiscountFilterMenuBinding)self.getBinding()).tabs;
      if(tabsWrapper != null){
        DiscountFilterAction action = tabsWrapper.action;
        if(action != null){
          action.order = null;
        }
      }
    }

    self.updateApplyButton();
    self.updateResetButton();
  }

  /**
   * Upserts by mail: an existing row keeps its id and login date and takes its name, photo URL and
   * token from the given account, while an unknown mail is inserted as given.
   */
  public void upsertAccount(AccountEntity account){
    AccountDao accountDao = (AccountDao)delegate;
    AccountEntity selected = accountDao.findByMail(account.mail);
    if(selected != null){
      AccountEntity updated = new AccountEntity(selected.id, account.userName, account.mail,
              account.photoUrl, account.token, selected.loginDate);
      accountDao.update(updated);
    }else{
      accountDao.insert(account);
    }
  }

  /**
   * Tag 18 renders the held string in angle brackets, so "abc" becomes "<abc>"; other tags use
   * Object's default.
   */
  @Override
  public String toString(){
    int x = this.x;
    switch(x){
      case 18:{
        StringBuilder builder = new StringBuilder("<");
        builder.append((String)delegate);
        builder.append('>');
        return builder.toString();
      }

      default:return super.toString();
    }
  }

  /**
   * Collects customizer.f for each supertype whose declaration's original is a class symbol,
   * keeping supertype order and dropping supertypes without such a symbol as well as null results.
   */
  @Override
  public Iterable mapToDescriptors(Object node){
    JvmBuiltInsCustomizer customizer = (JvmBuiltInsCustomizer)delegate;
    Collection<TypeModel> supertypes = ((ClassSymbol)node).getTypeConstructor().getSupertypes();
    Iterable<TypeModel> iterable = (Iterable)supertypes;
    ArrayList list = new ArrayList();

    for(TypeModel next:iterable){
      ClassifierSymbol classifier = next.getConstructor().getDeclaration();
      ClassifierSymbol original = classifier != null? classifier.getOriginal():null;
      ClassSymbol classSymbol = original instanceof ClassSymbol? (ClassSymbol)original:null;
      LazyJavaClassDescriptor descriptor = classSymbol != null? customizer.f(classSymbol):null;

      if(descriptor != null){
        list.add(descriptor);
      }
    }

    return list;
  }

  /**
   * A null list raises IllegalStateException through throwNotNullViolation(1); since that call
   * always throws, the trailing throw is never reached.
   */
  @Override
  public AnnotationList getAnnotations(){
    if(((AnnotationList)delegate)==null){
      throwNotNullViolation(1);
      throw null;
    }
    return (AnnotationList)delegate;
  }

  /**
   * Releases one count of the held latch whatever the result is.
   */
  @Override
  public void onComplete(TaskResult result){
    ((CountDownLatch)delegate).countDown();
  }

  /**
   * Ends the request, posts an ERROR result whose message is "null" when the throwable has none,
   * then disposes the stored subscription.
   */
  @Override
  public void onError(Throwable error){
    ObservedRequest task = (ObservedRequest)delegate;
    task.finish();
    androidx.lifecycle.o liveData = (ResultLiveData)task.liveData;
    String errorMessage = String.valueOf(error.getMessage());

    liveData.m(new StatusResult<>(Status.ERROR, null, errorMessage));

    DisposableRef disposable = (DisposableRef)task.disposable;
    disposable.dispose();
  }

  /**
   * Only 200, 204 and 304 go on to processing, and any other code logs a warning and stops; a
   * non-null throwable on an accepted code ends in the same warning.
   */
  @Override
  public void onDeepLinkResponse(int responseCode, Throwable throwable, byte[] byteData){
    MeasurementRuntime runtime = (MeasurementRuntime)delegate;
    MeasurementLogger logger = runtime.logger;
    if(responseCode!=200 && responseCode!=204){
      if(responseCode!=304){
        MeasurementRuntime.requireInitialized(logger);
        logger.warning.logTwoValues("Network Request for Deferred Deep Link failed. response, exception", responseCode, throwable);
        return;
      }
      responseCode = 304;
    }

    if(throwable==null){
      // The handled flag is set before the body is checked, so an empty, unparsable or invalid
      // response still counts as handled.
      MeasurementSettings settings = runtime.settings;
      MeasurementRuntime.requireComponent(settings);
      settings.deferredDeepLinkHandled.set(true);
      if(byteData != null && byteData.length!=0){
        // Decodes the body with the platform default charset; absent fields read as empty strings,
        // and the timestamp reads as 0.0.
        String str = new String(byteData);
        try{
          JSONObject json = new JSONObject(str);
          String deeplink = json.optString("deeplink", "");
          if(TextUtils.isEmpty(deeplink)){
            MeasurementRuntime.requireInitialized(logger);
            logger.verbose.log("Deferred Deep Link is empty.");
            return;
          }
          String gclid = json.optString("gclid", "");
          String gbraid = json.optString("gbraid", "");
          String gadSource = json.optString("gad_source", "");
          double timestamp = json.optDouble("timestamp", 0.0D);
          Bundle params = new Bundle();
          ObjectHolder holder = runtime.deepLinkHolder;
          MeasurementRuntime.requireComponent(holder);
          MeasurementRuntime deepLinkRuntime = (MeasurementRuntime)holder.value;
          if(!TextUtils.isEmpty(deeplink)){
            Context context = deepLinkRuntime.context;
            // The link counts as valid only if some activity resolves a VIEW intent for it;
            // otherwise a validation warning with gclid, gbraid and the link is logged.
            List<ResolveInfo> results = context.getPackageManager().queryIntentActivities(new Intent("android.intent.action.VIEW", Uri.parse(deeplink)), 0);
            if(results != null && !results.isEmpty()){
              // The campaign event always carries gclid, carries gbraid and gad_source only when
              // they are non-empty, and sets _cis to ddp; it is logged before the link is
              // persisted.
              if(!TextUtils.isEmpty(gbraid)) params.putString("gbraid", gbraid);
              if(!TextUtils.isEmpty(gadSource)) params.putString("gad_source", gadSource);
              params.putString("gclid", gclid);
              params.putString("_cis", "ddp");
              runtime.events.logEvent("auto", "_cmp", params);
              if(!TextUtils.isEmpty(deeplink)){
                try{
                  SharedPreferences.Editor editor = context.getSharedPreferences("google.analytics.deferred.deeplink.prefs", 0).edit();
                  editor.putString("deeplink", deeplink);
                  // The double timestamp is stored as its raw long bits, and a failed commit
                  // returns before any broadcast.
                  editor.putLong("timestamp", Double.doubleToRawLongBits(timestamp));
                  if(!editor.commit()) return;
                }catch(RuntimeException ex){
                  MeasurementLogger failureLogger = ((MeasurementRuntime)holder.value).logger;
                  MeasurementRuntime.requireInitialized(failureLogger);
                  failureLogger.error.logError(ex, "Failed to persist Deferred Deep Link. exception");
                  return;
                }
                Intent intent = new Intent("android.google.analytics.action.DEEPLINK_ACTION");
                context = deepLinkRuntime.context;
                // Below API 34 the broadcast is sent plainly; from 34 on it goes out with the
                // options bundle from BroadcastOptionsHelper.
                if(Build.VERSION.SDK_INT<34){
                  context.sendBroadcast(intent);
                  return;
                }
                BroadcastHelper.sendWithOptions(context, intent, BroadcastOptionsHelper.configure(BroadcastOptions.makeBasic()).toBundle());
                return;
              }
              return;
            }
          }
          MeasurementRuntime.requireInitialized(logger);
          logger.warning.logThreeValues("Deferred Deep Link validation failed. gclid, gbraid, deep link", gclid, gbraid,
                  deeplink);
          return;
        }catch(JSONException jSONException){
          MeasurementRuntime.requireInitialized(logger);
          logger.error.logError(jSONException, "Failed to parse the Deferred Deep Link response. exception");
          return;
        }
      }
      MeasurementRuntime.requireInitialized(logger);
      logger.verbose.log("Deferred Deep Link response empty.");
      return;
    }
    MeasurementRuntime.requireInitialized(logger);
    logger.warning.logTwoValues("Network Request for Deferred Deep Link failed. response, exception", responseCode,
            throwable);
  }

  /**
   * Accepts the requested name only if it matches the helper's database. With no database name
   * only ":memory:" is allowed; otherwise the names must be equal or share the part after the last
   * '/', so "/data/app.db" matches "app.db". The result wraps the helper's writable database.
   */
  @Override
  public DatabaseConnection findFragment(String sql){
    DatabaseOpenHelper helper = (DatabaseOpenHelper)delegate;
    String name = helper.getDatabaseName();
    if(name==null){
      if(!sql.equals(":memory:")){
        MiscHelper.failWith(BundleUtils2.concat("This driver is configured to open an in-memory database but a file-based named '", sql, "' was requested."));
        return null;
      }
    }else{
      String normalizedDbName = StringTrimmer.substringAfterLast('/', name, name);
      String normalizedName = StringTrimmer.substringAfterLast('/', sql, sql);
      if(!name.equals(sql) && !normalizedDbName.equals(normalizedName)){
        throw new IllegalArgumentException("This driver is configured to open a database named '" + helper.getDatabaseName() + "' but '" + sql + "' was requested.");
      }
    }
    return new androidx.sqlite.driver.a(helper.getWritableDatabase());
  }

  // rethrows checked exceptions from the binder calls without declaring them
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T{
    // The unchecked cast is erased, so the original Throwable propagates unchanged; the
    // RuntimeException return type lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }

}
