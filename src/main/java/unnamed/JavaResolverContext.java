/*
 * Groups the components a resolver needs into one immutable holder. Almost every field is stored
 * unchanged from the constructor parameter of the same name. The two exceptions are
 * sourceResolver, always JavaSourceResolvers.DEFAULT, and supertypeLoopChecker, always the empty
 * checker from LoopChecker.Defaults. No argument is checked or copied, so each component is shared
 * by reference with whoever built the context.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeEnhancementState;

public final class JavaResolverContext {

	public final StorageFactory moduleDescriptor;
	public final ClassFinder classFinder;
	public final ExternalDeclarationResolver externalDeclarationResolver;
	public final kotlin.reflect.jvm.internal.impl.load.kotlin.f kotlinClassFinder;
	public final NoOpCallback errorReporter;
	public final OverridingStrategy javaSourceFactory;
	/**
	 * No constructor parameter feeds this field. It is fixed to JavaSourceResolvers.DEFAULT, so
	 * using another source resolver means changing the constructor.
	 */
	public final JavaSourceResolver sourceResolver;
	public final ModuleResolver javaModuleResolver;

	public final ArrayUtils2 singleModuleClassResolver;
	public final ResultConverter propertyInitializerEvaluator;
	public final NetworkCacheHelper samConversionResolver;
	public final ElementSourceFactory sourceElementFactory;
	public final ClassResolver moduleClassResolver;
	public final ParameterTypeResolver typeParameterResolver;
	public final ModuleInfo javaTypeResolver;
	public final kotlin.reflect.jvm.internal.impl.builtins.f builtIns;
	public final QualifierResolver annotationQualifierResolver;
	public final kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.b signatureEnhancement;
	public final ResolverCache javaResolverCache;
	public final SingletonHolder2 javaTypeParameterResolver;
	public final kotlin.reflect.jvm.internal.impl.types.checker.f kotlinTypeChecker;
	public final JavaTypeEnhancementState enhancementState;
	public final ColorUtils settings;

	/**
	 * Also has no parameter. Every context gets the same shared empty checker, and callers cannot
	 * substitute their own.
	 */
	public final LoopChecker supertypeLoopChecker;

	/**
	 * Every parameter is assigned to its field in the body with no transformation. Adding a
	 * component means adding a parameter, a field and an assignment together.
	 */
	public JavaResolverContext(
			StorageFactory moduleDescriptor,
			ClassFinder classFinder, ExternalDeclarationResolver externalDeclarationResolver, kotlin.reflect.jvm.internal.impl.load.kotlin.f kotlinClassFinder,
			NoOpCallback errorReporter,
			OverridingStrategy javaSourceFactory,
			ModuleResolver javaModuleResolver,

			ArrayUtils2 singleModuleClassResolver,
			ResultConverter propertyInitializerEvaluator,
			NetworkCacheHelper samConversionResolver,
			ElementSourceFactory sourceElementFactory,
			ClassResolver moduleClassResolver,
			ParameterTypeResolver typeParameterResolver,
			ModuleInfo javaTypeResolver,
			kotlin.reflect.jvm.internal.impl.builtins.f builtIns,
			QualifierResolver annotationQualifierResolver,
			kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.b signatureEnhancement,
			ResolverCache javaResolverCache,
			SingletonHolder2 javaTypeParameterResolver,
			kotlin.reflect.jvm.internal.impl.types.checker.f kotlinTypeChecker,
			JavaTypeEnhancementState enhancementState,
			ColorUtils settings) {
		// Read into a local first and assigned to supertypeLoopChecker only after all the other
		// fields are set.
		EmptyLoopChecker delegates = LoopChecker.Defaults.EMPTY;


		this.moduleDescriptor = moduleDescriptor;
		this.classFinder = classFinder;
		this.externalDeclarationResolver = externalDeclarationResolver;
		this.kotlinClassFinder = kotlinClassFinder;
		this.errorReporter = errorReporter;
		this.javaSourceFactory = javaSourceFactory;
		this.sourceResolver = JavaSourceResolvers.DEFAULT;
		this.javaModuleResolver = javaModuleResolver;
		this.singleModuleClassResolver = singleModuleClassResolver;
		this.propertyInitializerEvaluator = propertyInitializerEvaluator;
		this.samConversionResolver = samConversionResolver;
		this.sourceElementFactory = sourceElementFactory;
		this.moduleClassResolver = moduleClassResolver;
		this.typeParameterResolver = typeParameterResolver;
		this.javaTypeResolver = javaTypeResolver;
		this.builtIns = builtIns;
		this.annotationQualifierResolver = annotationQualifierResolver;
		this.signatureEnhancement = signatureEnhancement;
		this.javaResolverCache = javaResolverCache;
		this.javaTypeParameterResolver = javaTypeParameterResolver;
		this.kotlinTypeChecker = kotlinTypeChecker;
		this.enhancementState = enhancementState;
		this.settings = settings;

		this.supertypeLoopChecker = delegates;
	}
}
